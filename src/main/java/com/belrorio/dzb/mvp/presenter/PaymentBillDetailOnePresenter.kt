/*
 * Drives a single payment-bill screen through three independent requests: closing a bill by id,
 * loading its detail by id, and looking up its share data by bill number. Each method builds the
 * same RxJava chain on the injected model. The request runs on the io scheduler, the loader is
 * shown and hidden on the main thread, and the subscription is tied to the view's lifecycle. A
 * response whose isSuccess is false reaches the user through showMessage with its rtnInfo, while
 * stream errors go to the injected RxErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailOnBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillShareBean
import app.contract.BillShareView
import app.contract.PaymentBillOneModel
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class PaymentBillDetailOnePresenter @Inject constructor(model: PaymentBillOneModel, rootView: BillShareView) :
        BasePresenter<PaymentBillOneModel, BillShareView>(model, rootView) {
    /**
     * Dagger sets this after construction, and each method reads it when it builds its subscriber.
     * Calling a method before injection therefore throws UninitializedPropertyAccessException.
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
    fun closeBill(id: Int) {
        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread,
        // while the first one still moves the request itself onto io. observeOn then brings the
        // result back to the main thread, and doFinally hides the loader whether the call
        // succeeds, fails or is disposed.
        mModel.closePaymentBill(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // Success carries no payload to read here; the view is only told
                            // through onBillShareCopied.
                            mRootView.onBillShareCopied()
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    fun loadBillOneList(id: Int) {
        mModel.getPaymentBillOneList(id).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The payload is written back to a JSON string and parsed again so it
                            // can be read as a PaymentBillDetailOnBean.
                            val oneBean = JsonUtils.fromJson<PaymentBillDetailOnBean>(JsonUtils.toJson2(baseJson.data), PaymentBillDetailOnBean::class.java)
                            mRootView.showBillDetail(oneBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    fun loadBillShare(billSn: String) {
        mModel.queryPaymentBillOne(billSn).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            val shareBean = JsonUtils.fromJson<PaymentBillShareBean>(JsonUtils.toJson2(baseJson.data), PaymentBillShareBean::class.java)
                            mRootView.showBillShare(shareBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }
}
