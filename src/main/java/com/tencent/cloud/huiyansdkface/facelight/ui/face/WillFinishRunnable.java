/*
 * Runs on the UI thread when the will flow finishes. It saves the order number and handle on the
 * fragment, stops the will flow, hides loading and sets verify status 6.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceModeProviders;

class WillFinishRunnable implements Runnable {

    final String orderNo;

    final String handle;

    final WillCallback willCallback;

    WillFinishRunnable(WillCallback willCallback, String str, String str2) {
        this.willCallback = willCallback;
        this.orderNo = str;
        this.handle = str2;
    }

    @Override
    public void run() {
        // The two values are stored before the status change, so they are already on the fragment
        // when status 6 is applied.
        this.willCallback.fragment.willOrderNo = this.orderNo;
        this.willCallback.fragment.willHandle = this.handle;
        WbFaceModeProviders.faceMode().stopWill(this.willCallback.fragment.getChildFragmentManager());
        this.willCallback.fragment.hideLoading();
        this.willCallback.fragment.faceVerifyStatus.setStatus(6);
    }
}
