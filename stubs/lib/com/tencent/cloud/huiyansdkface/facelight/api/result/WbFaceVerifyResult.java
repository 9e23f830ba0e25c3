/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the device-side verdict of a face verification. */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Why it failed; null on success. */
    public WbFaceError getError() {
        return error;
    }
}
