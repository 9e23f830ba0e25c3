/*
 * Lists stores for a StoreSelectView so that one can be chosen. fetchStoreList calls the
 * DeviceListModel's queryDeviceList and parses the successful response data as a list of
 * StoreListBean for showStoreListForSelect. The request runs on io, and loading is shown on the
 * main thread at subscription and hidden in doFinally. The stream is disposed with the view's
 * lifecycle, and a failed response shows rtnInfo instead.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.DeviceListModel
import app.contract.StoreSelectView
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
class TerminalBindPresenter(model: DeviceListModel, rootView: StoreSelectView) : BasePresenter<DeviceListModel, StoreSelectView>(model, rootView) {

    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var appManager: AppManager

    fun fetchStoreList() {
        mModel.queryDeviceList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // TerminalBindTypeToken carries the same List<StoreListBean> type as
                        // StoreListTypeToken, keeping the element type for the parser.
                        val dataList: List<StoreListBean> = JsonUtils.parseList(
                            JsonUtils.toJson2(baseJson.data),
                            TerminalBindTypeToken()
                        )
                        mRootView.showStoreListForSelect(dataList)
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
