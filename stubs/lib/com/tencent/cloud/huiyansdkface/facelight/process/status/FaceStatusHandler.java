/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the tips the face screen shows when a recording must be redone. */
package com.tencent.cloud.huiyansdkface.facelight.process.status;

public class FaceStatusHandler {
    private final String restartTip;
    private final String retryTip;

    public FaceStatusHandler(String restartTip, String retryTip) {
        this.restartTip = restartTip;
        this.retryTip = retryTip;
    }

    public String getRestartTip() {
        return restartTip;
    }

    public String getRetryTip() {
        return retryTip;
    }
}
