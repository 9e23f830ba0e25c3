/*
 * Saves a draw configuration through DrawConfigModel and tells the DrawConfigView when it
 * succeeded. saveDrawConfig runs the update on io, shows loading on the main thread at
 * subscription and hides it in doFinally. It binds the stream to the view's lifecycle, so the
 * stream is disposed with the view.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.DrawConfigModel
import app.contract.DrawConfigView
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class TakeMoneySettingPresenter(model: DrawConfigModel, rootView: DrawConfigView) : BasePresenter<DrawConfigModel, DrawConfigView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var appManager: AppManager

    /**
     * Sends configId with a fixed second argument of 0. Nothing is read from the reply except
     * whether it succeeded, and a failure shows rtnInfo.
     */
    fun saveDrawConfig(configId: Int) {
        mModel.updateDrawConfig(configId, 0)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess() == true) {
                        mRootView.onDrawConfigUpdated()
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
