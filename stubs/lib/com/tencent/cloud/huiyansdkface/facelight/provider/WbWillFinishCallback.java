/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): how the spoken-consent ("will") step ends. */
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface WbWillFinishCallback {
    void onFinish(String orderNo, String handle);

    void onNativeException(WbFaceInnerError error);

    void onRestart(WbFaceInnerError error);
}
