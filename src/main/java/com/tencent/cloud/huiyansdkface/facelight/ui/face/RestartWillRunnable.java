/*
 * Runs on the UI thread when the will flow asks for a restart, and offers the user a retry dialog.
 * Before any dialog work, it clears the will state, stops the will flow, hides loading, resets the
 * face state and sets verify status 9, so detection is paused whatever the user then picks.
 * RestartWillListener turns the user's choice into status 2 or into the error path.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceModeProviders;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;

class RestartWillRunnable implements Runnable {

    final WillCallback willCallback;

    final WbFaceInnerError innerError;

    RestartWillRunnable(WillCallback willCallback, WbFaceInnerError wbFaceInnerError) {
        this.willCallback = willCallback;
        this.innerError = wbFaceInnerError;
    }

    @Override
    public void run() {
        // Nothing is touched once the activity is gone or finishing, because the dialog needs a
        // live activity.
        if (this.willCallback.fragment.getActivity() == null || this.willCallback.fragment.getActivity().isFinishing()) {
            return;
        }
        if (this.willCallback.fragment.willState != null) {
            this.willCallback.fragment.willState = null;
        }
        WbFaceModeProviders.faceMode().stopWill(this.willCallback.fragment.getChildFragmentManager());
        this.willCallback.fragment.hideLoading();
        this.willCallback.fragment.resetFaceState();
        this.willCallback.fragment.faceVerifyStatus.setStatus(9);
        // the dialog title depends on the error code; other codes get an empty title
        String restartStr = "";
        // For example, code 41102 takes the handler's restart tip, 41106 takes its retry tip, and
        // any other code leaves the title as the empty string.
        if ("41102".equals(this.innerError.code)) {
            restartStr = this.willCallback.faceStatusHandler.getRestartTip();
        } else if ("41106".equals(this.innerError.code)) {
            restartStr = this.willCallback.faceStatusHandler.getRetryTip();
        }
        // The alert and network-error dialogs are dismissed and cleared first, so neither can stay
        // over the restart dialog.
        if (this.willCallback.fragment.alertDialog != null) {
            this.willCallback.fragment.alertDialog.dismiss();
            this.willCallback.fragment.alertDialog = null;
        }
        if (this.willCallback.fragment.internetErrorDialog != null) {
            this.willCallback.fragment.internetErrorDialog.dismiss();
            this.willCallback.fragment.internetErrorDialog = null;
        }
        // The restart dialog is built only once. A later restart reuses it with the title and
        // listener from the first run, and that listener still holds the first runnable, so
        // quitting reports the first error.
        if (this.willCallback.fragment.willRestartDialog == null) {
            this.willCallback.fragment.willRestartDialog = new TipDialog(this.willCallback.fragment.getActivity()).setTitle(restartStr).setPositiveText(this.willCallback.fragment.sdkManager.getConfig().kyc_try_again).setNegativeText(this.willCallback.fragment.sdkManager.getConfig().kyc_cancel);
            this.willCallback.fragment.willRestartDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            this.willCallback.fragment.willRestartDialog.setButtonListener(new RestartWillListener(this));
        }
        this.willCallback.fragment.willRestartDialog.show();
    }
}
