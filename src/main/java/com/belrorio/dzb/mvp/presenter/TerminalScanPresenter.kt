/*
 * Binds a device through MachineBindModel and reports the outcome to a ResultView. bindMachine3
 * passes id, machineSn, nickName and type to the model's bindMachine and subscribes on IO. It
 * shows loading on subscribe, hides it when the stream ends, and delivers on the main thread only
 * while the view is alive. A true isSuccess yields showCode(2) and a false one yields
 * showResult(3, rtnInfo). Errors raised by the call are routed to mErrorHandler and reach neither
 * method.
 */
package com.belrorio.dzb.mvp.presenter

import app.contract.MachineBindModel
import app.contract.ResultView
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
class TerminalScanPresenter @Inject constructor(model: MachineBindModel, rootView: ResultView) : BasePresenter<MachineBindModel, ResultView>(model, rootView) {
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
    fun bindMachine3(id: Int, machineSn: String, nickName: String, type: Int) {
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
                            // The response data is ignored, so the view learns of success only
                            // through code 2.
                            mRootView.showCode(2)
                        } else {
                            // A rejected bind shows code 3 together with the server's rtnInfo
                            // text.
                            mRootView.showResult(3, t.rtnInfo)
                        }
                    }
                })
    }
}
