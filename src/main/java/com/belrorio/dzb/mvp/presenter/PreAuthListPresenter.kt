/*
 * Looks up the pre-authorisation records tied to one trade serial number and gives the parsed list
 * to the view. The request runs on io, while the loader is toggled and the result is read on the
 * main thread. The subscription ends with the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.PreAuthBean
import app.contract.MerchantCodeModel
import app.contract.PreAuthView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class PreAuthListPresenter @Inject constructor(model: MerchantCodeModel, rootView: PreAuthView) :
        BasePresenter<MerchantCodeModel, PreAuthView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    @SuppressLint("CheckResult")
    fun loadPreAuths(tradeSn: String) {
        // tradeSn is passed to loadMerchantByCode as given, and no check for an empty string is
        // made before the request.
        mModel.loadMerchantByCode(tradeSn).subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The TypeToken carries List<PreAuthBean> past type erasure, so each
                            // element of the re-serialized payload is built as a PreAuthBean.
                            val dataList = JsonUtils.parseList<PreAuthBean>(JsonUtils.toJson2(baseJson.data), object : TypeToken<List<PreAuthBean>>() {})
                            mRootView.showPreAuths(dataList)
                        } else {
                            // A false isSuccess shows rtnInfo and leaves showPreAuths uncalled.
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
