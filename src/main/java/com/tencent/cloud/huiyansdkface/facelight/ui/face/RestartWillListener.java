/*
 * Handles the two buttons of the restart dialog built by RestartWillRunnable. Trying again sets
 * the fragment's verify status to 2. Quitting passes the error held by that runnable to the
 * fragment's error handling, as the native-exception path does.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class RestartWillListener implements TipDialog.ButtonListener {

    final RestartWillRunnable restartWillRunnable;

    RestartWillListener(RestartWillRunnable restartWillRunnable) {
        this.restartWillRunnable = restartWillRunnable;
    }

    @Override
    public void onTryAgain() {
        WLogger.d(FaceLightFragment.TAG, "restart will");
        this.restartWillRunnable.willCallback.fragment.faceVerifyStatus.setStatus(2);
    }

    @Override
    public void onQuit() {
        this.restartWillRunnable.willCallback.fragment.handleWbFaceInnerError(this.restartWillRunnable.innerError);
    }
}
