/* Stand-in for the uexGestureUnlock widget (com.dds.gestureunlock, no published coordinates): a failed outcome with its code and text. */
package com.dds.gestureunlock.vo;

public class ResultFailedVO extends ResultVerifyVO {
    private int errorCode;
    private String errorString;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }
}
