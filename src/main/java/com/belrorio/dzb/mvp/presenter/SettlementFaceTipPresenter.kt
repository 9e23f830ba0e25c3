/*
 * Runs three independent model calls for a face-verification step tied to settlement. Each call
 * follows the same pipeline: the request runs on IO, a loading indicator is shown around it, the
 * stream is bound to the view's lifecycle, and errors go to the RxErrorHandler. Whenever the
 * response reports failure, its rtnInfo is shown as a message. queryPayment moves the view to
 * onFaceCheckStart on success, loadFaceResult passes a parsed FaceIdentifyBean to showFaceResult,
 * and loadSettingOptions calls onFaceCheckFailed on success. The presenter keeps no state between
 * calls, so the view decides the order in which they run.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.FaceIdentifyView
import app.contract.SettingsModel3
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

/**
 * 【结算人脸认证提示】Presenter
 */
@ActivityScope
class SettlementFaceTipPresenter @Inject
constructor(model: SettingsModel3, rootView: FaceIdentifyView) :
    BasePresenter<SettingsModel3, FaceIdentifyView>(model, rootView)  {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // orderNo and nonce go to the model unchanged. On success only the isSuccess flag is read, and
    // the response payload is ignored.
    fun queryPayment(orderNo: String, nonce: String) {
        mModel.queryPayment(orderNo, nonce)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            mRootView.onFaceCheckStart()
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    // The data comes from the model's loadRegionList call and is read as one FaceIdentifyBean
    // object rather than a list.
    fun loadFaceResult() {
        mModel.loadRegionList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // A plain class literal is enough here because the target type is not
                            // generic, unlike the list parsing in other presenters.
                            val bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), FaceIdentifyBean::class.java)
                            mRootView.showFaceResult(bean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    // A successful response triggers the view's onFaceCheckFailed, and no field of the response
    // data is read. A failed response shows rtnInfo like the other calls.
    fun loadSettingOptions() {
        mModel.loadSettingOptions()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            mRootView.onFaceCheckFailed()
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }
}
