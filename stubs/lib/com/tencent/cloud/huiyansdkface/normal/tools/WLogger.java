/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the SDK's logger, on android.util.Log. */
package com.tencent.cloud.huiyansdkface.normal.tools;

import android.util.Log;

public final class WLogger {
    private WLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
