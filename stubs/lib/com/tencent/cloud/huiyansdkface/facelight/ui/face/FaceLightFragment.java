/*
 * Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the face screen's state as its
 * helper classes in this package use it. It has no camera; errors it is told of end the running
 * verification through WbCloudFaceVerifySdk with a failed result.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import androidx.fragment.app.Fragment;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;

public class FaceLightFragment extends Fragment {
    public static final String TAG = "FaceLightFragment";

    final WbCloudFaceVerifySdk sdkManager = WbCloudFaceVerifySdk.getInstance();
    final FaceVerifyStatus faceVerifyStatus = new FaceVerifyStatus();

    TipDialog alertDialog;
    TipDialog internetErrorDialog;
    TipDialog willRestartDialog;

    /** The spoken-consent ("will") step in progress, null when none. */
    Object willState;
    String willOrderNo;
    String willHandle;
    boolean isTryAgain;

    /** This screen shows no loading indicator of its own. */
    void hideLoading() {
    }

    /** Forgets the previous attempt's consent step. */
    void resetFaceState() {
        willState = null;
        willOrderNo = null;
        willHandle = null;
    }

    void retryFaceDetect() {
        resetFaceState();
    }

    void handleWbFaceInnerError(WbFaceInnerError error) {
        finishWithError(error.domain, error.code, error.desc, error.reason);
    }

    /** Ends the verification as failed and closes the screen. */
    void finishWithError(String domain, String code, String desc, String reason) {
        sdkManager.finishVerify(new WbFaceVerifyResult(false, new WbFaceError(domain, code, desc, reason)));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
