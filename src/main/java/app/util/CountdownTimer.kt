/*
 * Counts down from count to zero once per second and calls the listener on the main thread, with
 * onFinish right after the zero tick. start() disposes any running countdown before subscribing
 * again, so restarts never overlap.
 */
package app.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 倒计时计时器
 */
class CountdownTimer(
    private val count: Int,
    private val listener: CountdownListener
) {
    private var timerSubscription: Disposable? = null

    /**
     * 停止计时器
     */
    fun stop() {
        if (timerSubscription != null) {
            timerSubscription!!.dispose()
        }
    }

    /**
     * 开启倒计时
     */
    fun start() {
        if (timerSubscription != null) {
            timerSubscription!!.dispose()
        }
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(count + 1L)
            .map { aLong -> (count - aLong.toInt()) }
            .subscribe(
                { integer ->
                    listener.onTick(integer)
                    if (integer == 0) {
                        listener.onFinish()
                    }
                },
                { throwable -> throwable.printStackTrace() })
    }

    interface CountdownListener {
        fun onTick(time: Int)
        fun onFinish()
    }
}
