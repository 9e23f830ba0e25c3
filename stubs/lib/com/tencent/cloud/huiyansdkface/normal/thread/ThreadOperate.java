/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): runs work on the main thread. */
package com.tencent.cloud.huiyansdkface.normal.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadOperate {
    private ThreadOperate() {
    }

    /** Runs now when called on the main thread, otherwise posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
