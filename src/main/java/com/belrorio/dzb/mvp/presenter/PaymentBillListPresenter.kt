/*
 * Loads the payment-bill list in one request with no paging or filter arguments and passes the
 * parsed list to the view. Loading is shown on subscribe and hidden in doFinally. The call runs on
 * io, and the result is handled on the main thread.
 */
package com.belrorio.dzb.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.PaymentBillListBean
import app.contract.PaymentBillView
import app.contract.StoreListModel2
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class PaymentBillListPresenter @Inject constructor(model: StoreListModel2, rootView: PaymentBillView) :
        BasePresenter<StoreListModel2, PaymentBillView>(model, rootView) {
    /**
     * Injected after construction and read when loadBillList builds its subscriber, so it must be
     * set before that call.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    @SuppressLint("CheckResult")
    fun loadBillList() {
        mModel.loadStoreList().subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The anonymous TypeToken subclass keeps the full type
                            // List<PaymentBillListBean> at runtime, which generic erasure would
                            // otherwise drop. This lets the elements be built as beans rather than
                            // generic maps.
                            val paymentList = JsonUtils.parseList<PaymentBillListBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<PaymentBillListBean>>() {})
                            mRootView.showPaymentBills(paymentList)
                        } else {
                            // On failure showPaymentBills is not called, so the view gets no list
                            // from this request, only the message.
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
