/*
 * Receives the three outcomes of the will flow and passes each to the UI thread as its own
 * runnable. A finish stores the order number and handle, a native exception goes to the error
 * path, and a restart offers a retry dialog. Each runnable reaches back through this object to the
 * fragment, and the restart runnable also uses the status handler for its tip text.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.process.status.FaceStatusHandler;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbWillFinishCallback;
import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class WillCallback implements WbWillFinishCallback {

    final FaceLightFragment fragment;

    final FaceStatusHandler faceStatusHandler;

    WillCallback(FaceLightFragment faceLightFragment, FaceStatusHandler faceStatusHandler) {
        this.fragment = faceLightFragment;
        this.faceStatusHandler = faceStatusHandler;
    }

    @Override
    public void onFinish(String orderNo, String handle) {
        WLogger.d(FaceLightFragment.TAG, "will finished!");
        // Only the logging happens on the caller's thread; every change to the fragment waits for
        // the UI thread.
        ThreadOperate.runOnUiThread(new WillFinishRunnable(this, orderNo, handle));
    }

    @Override
    public void onNativeException(WbFaceInnerError wbFaceInnerError) {
        WLogger.d(FaceLightFragment.TAG, "will onNativeException:" + wbFaceInnerError.reason);
        ThreadOperate.runOnUiThread(new NativeExceptionRunnable(this, wbFaceInnerError));
    }

    @Override
    public void onRestart(WbFaceInnerError faceInnerError) {
        WLogger.d(FaceLightFragment.TAG, "will onRestart");
        ThreadOperate.runOnUiThread(new RestartWillRunnable(this, faceInnerError));
    }
}
