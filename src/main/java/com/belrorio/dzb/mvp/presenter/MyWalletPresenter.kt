/*
 * Loads wallet data for a DrawCashView through a WalletModel. Loading is shown on subscribe and
 * hidden when the stream ends, the subscription is tied to the view lifecycle, and errors go to
 * the injected RxErrorHandler. The single request, fetchWalletInfo, decodes a successful reply's
 * data into a DrawCashInfoBean for showDrawCashInfo; a failed reply shows rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.DrawCashView
import app.contract.WalletModel
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.DrawCashInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class MyWalletPresenter constructor(
    model: WalletModel,
    rootView: DrawCashView
) : BasePresenter<WalletModel, DrawCashView>(model, rootView) {

    /**
     * Must be injected before fetchWalletInfo runs, since the subscriber is built with it at
     * subscription time.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    fun fetchWalletInfo() {
        mModel.getWalletInfo()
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
                // onNext runs on the main thread because of observeOn. A false isSuccess shows the
                // server's rtnInfo and skips the decode.
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        mRootView.showDrawCashInfo(
                            JsonUtils.fromJson(
                                JsonUtils.toJson2(t.data),
                                DrawCashInfoBean::class.java
                            )
                        )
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
