/*
 * Sends a bind request for a device and reports the outcome to a ResultView2 as numeric codes.
 * bindMachine2 forwards its four arguments unchanged to the model's bindMachine and runs the call
 * on IO, with loading shown and then hidden. Results arrive on the main thread until the view's
 * lifecycle ends. Success calls showCode(2) and failure calls showResult(3, rtnInfo). Thrown
 * errors go to mErrorHandler instead and produce neither call.
 */
package com.belrorio.dzb.mvp.presenter

import app.contract.MachineBindModel2
import app.contract.ResultView2
import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
/**
 * 终端绑定
 */
class TerminalScanEditPagePresenter @Inject constructor(model: MachineBindModel2, rootView: ResultView2) : BasePresenter<MachineBindModel2, ResultView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 绑定设备
     */
    fun bindMachine2(id: Int, machineSn: String, nickName: String, type: Int) {
        // The argument order id, machineSn, nickName, type is passed through as received, so
        // callers must supply it in that order.
        mModel.bindMachine(id, machineSn, nickName, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // Nothing from the response data reaches the view on success, only the
                            // fixed code.
                            mRootView.showCode(2)
                        } else {
                            // The failure path carries the server message alongside code 3.
                            mRootView.showResult(3, t.rtnInfo)
                        }
                    }
                })
    }
}
