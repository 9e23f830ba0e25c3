/*
 * Loads a list of sound entries for a device and saves a chosen one, reporting both to
 * CloudPosView. Both methods share one pipeline. The model request runs on an IO thread, loading
 * is shown on subscribe and hidden in doFinally whether the stream completes or fails, results are
 * delivered on the main thread, and the subscription ends with the view's lifecycle. Failures go
 * to the injected RxErrorHandler, and an unsuccessful BaseJson only shows its rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.CloudPosListHeadBean
import app.contract.CloudPosView
import app.contract.MerchantStatusModel
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class CloudPosSoundSourcePresenter @Inject constructor(model: MerchantStatusModel, rootView: CloudPosView) : BasePresenter<MerchantStatusModel, CloudPosView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Passes smartSn, config and state to queryMerchantDetail. A successful reply shows its
     * message and then calls onCloudPosEmpty, while a failed one shows the message alone.
     */
    fun saveSoundSource(smartSn: String, config: String, state: Int) {
        mModel.queryMerchantDetail(smartSn, config, state).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    when (baseJson.isSuccess) {
                        true -> {
                            mRootView.showMessage(baseJson.rtnInfo)
                            mRootView.onCloudPosEmpty()//接口成功调用并且成功返回
                        }
                        false -> mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Fetches the list for smartCloudSn and state. On success, data is serialised again and parsed
     * as a list of CloudPosListHeadBean before it is handed to the view.
     */
    fun loadSoundList(smartCloudSn: String, state: Int) {
        mModel.queryMerchantStatus(smartCloudSn, state).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    when (baseJson.isSuccess) {
                        true -> {
                            val dataList =
                                JsonUtils.fromJsonToList<CloudPosListHeadBean>(JsonUtils.toJson(baseJson.data), object : TypeToken<List<CloudPosListHeadBean>>() {})
                            mRootView.showCloudPosList(dataList)
                        }
                        false -> mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
