/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the SDK resources its face screen uses, pointed at framework ones. */
package com.tencent.cloud.huiyansdkface;

public final class R {
    private R() {
    }

    public static final class color {
        /** The SDK's see-through dialog background: the framework's transparent colour. */
        public static final int wbcf_translucent_background = android.R.color.transparent;

        private color() {
        }
    }
}
