/*
 * Drives a StoreListView from a SubmitModel with two requests that share one pipeline. The model
 * call runs on io, the loading indicator is shown on subscribe and hidden in doFinally on the main
 * thread, and the subscription is bound to the view's lifecycle. fetchStoreList turns a successful
 * response into a list of StoreListBean for showStores, while fetchStoreListByPage reports only a
 * count. A failed response shows rtnInfo in both, and stream errors go to mErrorHandler, which
 * must be set before either call.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.StoreListView
import app.contract.SubmitModel
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.StoreListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class StoreListPresenter(model: SubmitModel, rootView: StoreListView) :
    BasePresenter<SubmitModel, StoreListView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var appManager: AppManager

    fun fetchStoreList() {
        mModel.loadSubmitInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // StoreListTypeToken carries the full type List<StoreListBean> for the
                        // parser, which a plain class literal would lose to erasure.
                        val dataList: List<StoreListBean> = JsonUtils.parseList(JsonUtils.toJson2(baseJson.data), StoreListTypeToken())
                        mRootView.showStores(dataList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * The status selects the request; on success the view receives the count argument as passed
     * in, and the response data is not read. For example, fetchStoreListByPage(2, 15) shows 15
     * once the status-2 request succeeds.
     */
    fun fetchStoreListByPage(status: Int, count: Int) {
        mModel.loadSubmitStatus(status)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        mRootView.showStoreCount(count)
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
