/*
 * Shows a network-error dialog on the fragment, building it on the first run and reusing the
 * stored instance after that. Before it builds the dialog, it dismisses and clears any open alert
 * or restart dialog, so the three do not stack. The four strings passed in stay on this object so
 * that TryAgainDialogListener can report them if the user quits.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class InternetErrorRunnable implements Runnable {

    final FaceLightFragment fragment;

    final String errorMessage;

    final String errorType;

    final String errorCode;

    final String errorReason;

    /**
     * The strings are, in order, the dialog message, then the error type, code and reason that are
     * forwarded to the fragment on quit.
     */
    InternetErrorRunnable(FaceLightFragment faceLightFragment, String str, String str2, String str3, String str4) {
        this.fragment = faceLightFragment;
        this.errorMessage = str;
        this.errorType = str2;
        this.errorCode = str3;
        this.errorReason = str4;
    }

    @Override
    public void run() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        // A dialog already stored on the fragment is shown as it is, so its message stays the one
        // from the run that built it and the new message is not applied.
        if (this.fragment.internetErrorDialog == null) {
            if (this.fragment.alertDialog != null) {
                this.fragment.alertDialog.dismiss();
                this.fragment.alertDialog = null;
            }
            if (this.fragment.willRestartDialog != null) {
                this.fragment.willRestartDialog.dismiss();
                this.fragment.willRestartDialog = null;
            }
            this.fragment.internetErrorDialog = new TipDialog(this.fragment.getActivity()).setTitle(this.fragment.sdkManager.getConfig().kyc_internet_error).setMessage(this.errorMessage).setPositiveText(this.fragment.sdkManager.getConfig().kyc_try_again).setNegativeText(this.fragment.sdkManager.getConfig().kyc_no_more);
            this.fragment.internetErrorDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            this.fragment.internetErrorDialog.setButtonListener(new TryAgainDialogListener(this));
        }
        // The activity is checked again here, because it may be finishing; in that case the dialog
        // is not shown.
        if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) {
            return;
        }
        WLogger.d(FaceLightFragment.TAG, "mDialog.show()");
        this.fragment.internetErrorDialog.show();
    }
}
