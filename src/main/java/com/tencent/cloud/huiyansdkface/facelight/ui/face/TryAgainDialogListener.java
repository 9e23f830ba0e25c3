/*
 * Reacts to the buttons of the network-error dialog. Quitting records a quit event and ends the
 * fragment with the type, code, message and reason held by InternetErrorRunnable. Trying again
 * dismisses the dialog, records a retry event, sets the fragment's isTryAgain flag, sets verify
 * status 2 and restarts face detection, in that order.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class TryAgainDialogListener implements TipDialog.ButtonListener {

    final InternetErrorRunnable internetErrorRunnable;

    TryAgainDialogListener(InternetErrorRunnable internetErrorRunnable) {
        this.internetErrorRunnable = internetErrorRunnable;
    }

    @Override
    public void onQuit() {
        KycWaSDK.getInstance().trackCustomKVEvent(this.internetErrorRunnable.fragment.getActivity(), "facepage_get_flash_res_quit", null, null);
        this.internetErrorRunnable.fragment.finishWithError(this.internetErrorRunnable.errorType, this.internetErrorRunnable.errorCode, this.internetErrorRunnable.errorMessage, this.internetErrorRunnable.errorReason);
    }

    @Override
    public void onTryAgain() {
        WLogger.d(FaceLightFragment.TAG, "click try again");
        // The dialog is only dismissed, not cleared, so InternetErrorRunnable shows the same
        // instance, with its old message, the next time.
        if (this.internetErrorRunnable.fragment.internetErrorDialog != null) {
            this.internetErrorRunnable.fragment.internetErrorDialog.dismiss();
        }
        KycWaSDK.getInstance().trackCustomKVEvent(this.internetErrorRunnable.fragment.getActivity(), "facepage_get_flash_res_retry", null, null);
        // The flag and status 2 are both set before retryFaceDetect runs, so the retry starts with
        // them already in place.
        this.internetErrorRunnable.fragment.isTryAgain = true;
        this.internetErrorRunnable.fragment.faceVerifyStatus.setStatus(2);
        this.internetErrorRunnable.fragment.retryFaceDetect();
    }
}
