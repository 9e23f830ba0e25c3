/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the verification mode and the face screen's current step. */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
