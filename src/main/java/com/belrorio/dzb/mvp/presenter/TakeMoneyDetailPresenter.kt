/*
 * Fetches one take-money detail by id from TakeMoneyDetailModel2 and displays it on a
 * TakeMoneyDetailView. The request is subscribed on the io scheduler, and loading is shown on the
 * main thread when it starts. Loading is hidden in doFinally after success, error or disposal,
 * results are observed on the main thread, and the stream ends with the view's lifecycle. A
 * successful BaseJson has its data mapped to a TakeMoneyDetailBean; otherwise rtnInfo is shown.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.TakeMoneyDetailModel2
import app.contract.TakeMoneyDetailView
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.TakeMoneyDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class TakeMoneyDetailPresenter(
    model: TakeMoneyDetailModel2,
    rootView: TakeMoneyDetailView
) : BasePresenter<TakeMoneyDetailModel2, TakeMoneyDetailView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var appManager: AppManager

    /**
     * mErrorHandler is read here when the subscriber is built, so it must be assigned before this
     * is called or a lateinit access error is thrown.
     */
    fun fetchTakeMoneyDetail(takeMoneyId: Int) {
        mModel.getTakeMoneyDetail(takeMoneyId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess()) {
                        val detailBean = JsonUtils.fromJson(
                            JsonUtils.toJson2(t.data),
                            TakeMoneyDetailBean::class.java
                        )
                        mRootView.showTakeMoneyDetail(detailBean)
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
