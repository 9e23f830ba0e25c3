/*
 * Debounces actions on a looper: each post() removes the still-pending action before scheduling
 * the new one, so only the last action posted within the delay runs.
 */
package app.util

import android.os.Handler
import android.os.Looper

class DebouncedHandler(looper: Looper) {
    private val handler = Handler(looper)
    private var pendingRunnable: Runnable? = null

    fun post(delayMillis: Long, runnable: () -> Unit) {
        pendingRunnable?.let {
            handler.removeCallbacks(it)
        }

        val actionRunnable = Runnable {
            pendingRunnable = null
            runnable.invoke()
        }
        pendingRunnable = actionRunnable
        handler.postDelayed(actionRunnable, delayMillis)
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}
