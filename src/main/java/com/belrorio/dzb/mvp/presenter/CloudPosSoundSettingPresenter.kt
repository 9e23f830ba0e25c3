/*
 * Drives a sound configuration screen by sending requests through the injected model and reporting
 * each outcome to SoundConfigView. Both methods build the same chain. The request runs on an IO
 * thread, loading is shown on subscribe and hidden when the stream ends, results arrive on the
 * main thread, and the subscription ends with the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.SoundConfigBean
import app.contract.BillQueryModel
import app.contract.SoundConfigView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
@ActivityScope
class CloudPosSoundSettingPresenter @Inject constructor(model: BillQueryModel, rootView: SoundConfigView) : BasePresenter<BillQueryModel, SoundConfigView>(model, rootView) {

    /**
     * Handed to every ErrorHandleSubscriber here, so a failed request is reported through it
     * rather than reaching onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Sends config for smartSn through queryBillSummary. On success the view first learns that the
     * save finished and then shows the server's message.
     */
    fun updateSoundConfig(smartSn: String, config: String) {
        mModel.queryBillSummary(smartSn, config).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    when (baseJson.isSuccess) {
                        true -> {
                            mRootView.onSoundConfigSaved()
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                        // A response with isSuccess false shows only rtnInfo and never calls
                        // onSoundConfigSaved.
                        false -> mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun loadSoundConfig(smartSn: String) {
        mModel.queryBillDetail(smartSn).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    when (baseJson.isSuccess) {
                        true -> {
                            // Writing baseJson.data back to JSON and parsing it again as
                            // SoundConfigBean turns whatever the response holds into the typed
                            // bean that showSoundConfig expects.
                            val configBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.data), SoundConfigBean::class.java)
                            mRootView.showSoundConfig(configBean)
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
