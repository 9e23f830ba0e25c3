/*
 * Creates payment bills and lists stores for a StoreListView2 through a PaymentBillModel. Both
 * requests follow the shared pipeline: loading shown on subscribe and hidden in doFinally,
 * subscription bound to the view lifecycle, errors handled by the injected RxErrorHandler, and a
 * failed reply shown as rtnInfo. Because the constructor carries @Inject, the injector can build
 * the presenter itself and then fill the lateinit fields.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.PaymentBillModel
import app.contract.StoreListView2
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.StoreListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class PaymentBillCreatePresenter @Inject constructor(
    model: PaymentBillModel,
    rootView: StoreListView2
) :
    BasePresenter<PaymentBillModel, StoreListView2>(model, rootView) {

    /**
     * Read when each subscriber is created, so it must be injected before either request method is
     * called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Passes all eight arguments to createPaymentBill in the same order; the Json-named parameters
     * are forwarded as plain strings, unchanged.
     */
    fun createPaymentBill2(
        billName: String,
        cycleType: Int,
        cutoffTime: String,
        payType: Int,
        singleAmount: String,
        billConfigJson: String,
        optionalInformationJson: String,
        description: String
    ) {
        mModel.createPaymentBill(
            billName,
            cycleType,
            cutoffTime,
            payType,
            singleAmount,
            billConfigJson,
            optionalInformationJson,
            description
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                // On success the reply's data is not read and the view only gets onStoreListEmpty.
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.onStoreListEmpty()

                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })

    }

    /**
     * Fetches the list through getPaymentBillList and hands the parsed result to showStoreList.
     */
    fun fetchStoreList() {
        mModel.getPaymentBillList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // The anonymous TypeToken subclass keeps the generic List<StoreListBean?>
                        // type at runtime, which a plain class literal cannot carry. As declared,
                        // both the list and its elements may be null.
                        mRootView.showStoreList(
                            JsonUtils.parseList(
                                JsonUtils.toJson2(
                                    baseJson.data
                                ), object : TypeToken<List<StoreListBean?>?>() {}
                            )
                        )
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
