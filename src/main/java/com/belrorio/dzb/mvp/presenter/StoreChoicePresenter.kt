/*
 * Loads the store list for a store-picker screen. The model request runs on an io thread, while
 * the view's loading indicator is shown and hidden on the main thread around it. A successful
 * reply is parsed into StaffStoreBean items for showStaffStores, and a failed one has its rtnInfo
 * shown as a message. Stream errors go to the injected RxErrorHandler, and the request is disposed
 * when the view's lifecycle ends.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean
import app.contract.SignCodeModel
import app.contract.StaffStoreListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
/**
 * <p>选择门店 Presenter</p>
 */
class StoreChoicePresenter(model: SignCodeModel, rootView: StaffStoreListView) :
    BasePresenter<SignCodeModel, StaffStoreListView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取门店列表
     */
    fun loadStores(){
        // The list comes from mModel.loadSignCode with no arguments. Each call issues a fresh
        // request, and nothing is cached in this presenter.
        mModel.loadSignCode()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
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
                     if(baseJson.isSuccess()){
                         // Parsing goes through a JSON round trip with a TypeToken so that the
                         // List element type survives erasure.
                         val dataList = JsonUtils.parseList<StaffStoreBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<StaffStoreBean>>() {})
                         mRootView.showStaffStores(dataList)
                     }else{
                         mRootView.showMessage(baseJson.rtnInfo)
                     }
                }
            })
    }

}
