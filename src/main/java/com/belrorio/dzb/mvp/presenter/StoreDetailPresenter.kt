/*
 * Loads one store's detail through the StatusModel and hands it to a StoreDetailView.
 * fetchStoreDetail subscribes to the model's request on the io scheduler and shows the view's
 * loading state on the main thread when it starts. It hides that state in doFinally after success,
 * error or disposal, and ties the stream to the view's lifecycle. A successful BaseJson has its
 * data turned into a StoreDetailBean; otherwise its rtnInfo text is shown. mErrorHandler must be
 * assigned before any fetch, because the subscriber reads it when it is created.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.StatusModel
import app.contract.StoreDetailView
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.StoreDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class StoreDetailPresenter(model: StatusModel, rootView: StoreDetailView) :
    BasePresenter<StatusModel, StoreDetailView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    fun fetchStoreDetail(storeId: Int) {
        // The first subscribeOn puts the request on io; the second only moves the doOnSubscribe
        // callback, so showLoading runs on the main thread.
        mModel.loadStatus(storeId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread()) //指定 UI 线程开始工作
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess()) {
                        val storeDetailBean = JsonUtils.fromJson(JsonUtils.toJson2(t.data), StoreDetailBean::class.java)
                        mRootView.showStoreDetail(storeDetailBean)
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
