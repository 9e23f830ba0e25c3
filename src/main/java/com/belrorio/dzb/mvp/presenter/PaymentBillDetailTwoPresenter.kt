/*
 * Loads the second-level detail of one payment bill by id and hands the parsed
 * PaymentBillDetailTwoBean to the view. The request uses io for the network call and the main
 * thread for the loader and the result. Its disposal is tied to the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailTwoBean
import app.contract.BillDetailModel
import app.contract.BillDetailTwoView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class PaymentBillDetailTwoPresenter @Inject constructor(model: BillDetailModel, rootView: BillDetailTwoView) :
        BasePresenter<BillDetailModel, BillDetailTwoView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    @SuppressLint("CheckResult")
    fun loadBillDetail(id: Int) {
        // Network failures never reach onNext, because ErrorHandleSubscriber passes them to
        // mErrorHandler. Only a delivered response with isSuccess false reaches showMessage.
        mModel.getPaymentBillDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            val detailBean = JsonUtils.fromJson<PaymentBillDetailTwoBean>(JsonUtils.toJson2(baseJson.data), PaymentBillDetailTwoBean::class.java)
                            mRootView.showBillDetailTwo(detailBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }

                    }

                })
    }

    /**
     * Adds nothing to the base class teardown; the request above is stopped by its lifecycle
     * binding rather than by this method.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
