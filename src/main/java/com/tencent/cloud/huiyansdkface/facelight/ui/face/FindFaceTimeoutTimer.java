/*
 * Counts down the span set by the superclass for finding a face; ticks do nothing, and when the
 * countdown ends it logs that and sets the owning fragment's verify status to 7, leaving the next
 * step to whatever reacts to that status.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.common.CloudFaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class FindFaceTimeoutTimer extends CloudFaceCountDownTimer {

    final FaceLightFragment fragment;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    FindFaceTimeoutTimer(FaceLightFragment faceLightFragment, long totalMills, long intervalMills) {
        super(totalMills, intervalMills);
        this.fragment = faceLightFragment;
    }

    @Override
    public void onFinish() {
        WLogger.d(FaceLightFragment.TAG, "findface timeoutCdt end!");
        this.fragment.faceVerifyStatus.setStatus(7);
    }
}
