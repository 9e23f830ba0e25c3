/*
 * Fetches the status of one trade and passes it to the refund-check view. The query goes through
 * the withdrawal model, and the data is parsed as a RefundCheckStatusBean.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RefundCheckStatusBean
import app.contract.RefundCheckView
import app.contract.WithdrawModel2
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
class RefundStatusWaitPresenter(model: WithdrawModel2, rootView: RefundCheckView) :
    BasePresenter<WithdrawModel2, RefundCheckView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    fun loadTradeStatus(tradeSn: String) {
        // Unlike the refund requests, this chain has no doOnSubscribe or doFinally, so no loading
        // indicator is shown. It still runs on the I/O pool, delivers on the main thread and is
        // disposed with the view's lifecycle.
        mModel.queryWithdrawal(tradeSn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // On failure, rtnInfo is shown and showRefundCheckStatus is not called.
                    if (baseJson.isSuccess) {
                        // data is written back to JSON and read into the typed bean. The bean is
                        // handed to the view in one call.
                        val jsonString = JsonUtils.toJson2(baseJson.data)
                        val tradeWaitBean = JsonUtils.fromJson(jsonString, RefundCheckStatusBean::class.java)
                        mRootView.showRefundCheckStatus(tradeWaitBean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
