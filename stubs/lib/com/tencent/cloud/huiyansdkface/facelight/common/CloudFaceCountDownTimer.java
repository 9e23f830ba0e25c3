/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): a countdown on the main thread, as android.os.CountDownTimer. */
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.os.CountDownTimer;

public abstract class CloudFaceCountDownTimer {
    private final CountDownTimer timer;

    public CloudFaceCountDownTimer(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CloudFaceCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CloudFaceCountDownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final CloudFaceCountDownTimer start() {
        timer.start();
        return this;
    }

    public final void cancel() {
        timer.cancel();
    }
}
