/*
 * Fetches payment-code data for the view in two ways: a paged query that yields a PaymentCodeBean,
 * and a lookup by machine serial number that yields a PaymentTerminalCodeBean. Both calls share
 * one chain shape, with io for the request, the main thread for the loader and the result, and
 * lifecycle-bound disposal. Both route a false isSuccess to showMessage with rtnInfo. The two
 * methods keep no state between calls; each builds its own chain from the arguments it is given.
 */
package com.belrorio.dzb.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.PaymentCodeBean
import com.belrorio.dzb.mvp.model.entity.PaymentTerminalCodeBean
import app.contract.PageSearchModel
import app.contract.PaymentCodeView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class PaymentCodePresenter @Inject constructor(model: PageSearchModel, rootView: PaymentCodeView) :
        BasePresenter<PageSearchModel, PaymentCodeView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    @SuppressLint("CheckResult")
    fun loadPaymentCodes(pageNum: Int, pageSize: Int) {
        // pageNum and pageSize go to loadPage unchanged; for example, loadPaymentCodes(1, 20) asks
        // the model for page 1 of size 20. The response is parsed as one PaymentCodeBean, not as a
        // list.
        mModel.loadPage(pageNum, pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            val bean = JsonUtils.fromJson<PaymentCodeBean>(JsonUtils.toJson2(t.data), PaymentCodeBean::class.java)
                            mRootView.showPaymentCode(bean)
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }
                })
    }

    fun loadTerminalCode(machineSn: String) {
        // The machine serial number is passed as the keyword to loadByKeyword as given, with no
        // trimming or empty check here.
        mModel.loadByKeyword(machineSn).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            // As in loadPaymentCodes, the payload goes through a JSON string round
                            // trip so it can be read as the terminal-code bean.
                            val bean = JsonUtils.fromJson<PaymentTerminalCodeBean>(JsonUtils.toJson2(t.data), PaymentTerminalCodeBean::class.java)
                            mRootView.showTerminalCode(bean)
                        } else {
                            mRootView.showMessage(t.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
