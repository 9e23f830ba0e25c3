/*
 * Runs on the UI thread after the will flow reports a native failure. It stops the will flow
 * through the face-mode provider, drops the fragment's will state and hides loading. It then hands
 * the error to the fragment's common error handling, so no retry is offered on this path.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceModeProviders;

class NativeExceptionRunnable implements Runnable {

    final WillCallback willCallback;

    final WbFaceInnerError innerError;

    NativeExceptionRunnable(WillCallback willCallback, WbFaceInnerError wbFaceInnerError) {
        this.willCallback = willCallback;
        this.innerError = wbFaceInnerError;
    }

    @Override
    public void run() {
        WbFaceModeProviders.faceMode().stopWill(this.willCallback.fragment.getChildFragmentManager());
        if (this.willCallback.fragment.willState != null) {
            this.willCallback.fragment.willState = null;
        }
        this.willCallback.fragment.hideLoading();
        this.willCallback.fragment.handleWbFaceInnerError(this.innerError);
    }
}
