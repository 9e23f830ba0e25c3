/* Stand-in for the uexGestureUnlock widget (com.dds.gestureunlock, no published coordinates): the outcome of a gesture screen. */
package com.dds.gestureunlock.vo;

public class ResultVerifyVO {
    private boolean isFinished;

    public boolean isFinished() {
        return isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }
}
