/*
 * Drives a FaceAuthView from a MerchantSignModel: each public method sends one model request and
 * turns the single BaseJson reply into one view callback. Every method uses the same pipeline.
 * Loading is shown on subscribe and hidden when the stream ends for any reason, and the
 * subscription is bound to the view lifecycle. On success, a reply with nothing to read fires a
 * bare callback; otherwise its data is re-encoded through JsonUtils and decoded into a bean for
 * the view. A failed reply shows rtnInfo as a message. The presenter keeps no state between calls
 * beyond its injected fields, so it enforces no order among the requests.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.FaceAuthView
import app.contract.MerchantSignModel
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean
import com.belrorio.dzb.mvp.model.entity.UpdateShowNameNumBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
class MerchantInfoPresenter constructor(model: MerchantSignModel, rootView: FaceAuthView) :
    BasePresenter<MerchantSignModel, FaceAuthView>(model, rootView) {
    /**
     * Every ErrorHandleSubscriber here receives this handler, so stream errors go to it rather
     * than to the onNext branches. As a lateinit field it must be injected before any request
     * method runs, or reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Used only to load the fallback message text in sendVerifyCode and requestSignCode.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Fetches merchant authentication data and hands it to showAuthResult as a MerchantAuthBean.
     */
    fun fetchMerchantInfo() {
        // The first subscribeOn puts the model request on the io scheduler. The second only
        // decides where doOnSubscribe runs, so showLoading is called on the main thread. observeOn
        // then delivers onNext back on the main thread.
        mModel.getMerchantInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal alike, so the loader is hidden
                // even when the request fails or is cut off by the lifecycle binding.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    // isSuccess picks the branch: when it is false, the server's rtnInfo is shown
                    // and no result callback fires. Transport errors never reach this method.
                    if (t.isSuccess) {
                        // data is untyped, so it is re-encoded with toJson2 and decoded as
                        // MerchantAuthBean, which lets the view receive a typed object.
                        mRootView.showAuthResult(
                            JsonUtils.fromJson(
                                JsonUtils.toJson2(t.data),
                                MerchantAuthBean::class.java
                            )
                        )
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }

    /**
     * Same pipeline, but the request is getTxFaceToken2 and a successful reply delivers a
     * FaceIdentifyBean to showFaceResult.
     */
    fun fetchFaceIdentify() {
        mModel.getTxFaceToken2()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        mRootView.showFaceResult(
                            JsonUtils.fromJson(
                                JsonUtils.toJson2(t.data),
                                FaceIdentifyBean::class.java
                            )
                        )
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }

    /**
     * Requests the show-name update count data and passes it to showShowNameUpdate as an
     * UpdateShowNameNumBean.
     */
    fun fetchUpdateShowNameNum() {
        mModel.getUpdateShowNameNum()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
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
                    if (baseJson.isSuccess) {
                        mRootView.showShowNameUpdate(
                            JsonUtils.fromJson(
                                JsonUtils.toJson2(baseJson.data),
                                UpdateShowNameNumBean::class.java
                            )
                        )
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Sends code with the merchant sign request. The reply's data is never read; on success only
     * showFaceStart is called.
     */
    fun requestMerchantSign(code: String) {
        mModel.merchantSign(code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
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
                    if (baseJson.isSuccess) {
                        mRootView.showFaceStart()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Requests the show-name captcha. On success the view first gets showCodeSent and then a
     * message built from data.
     */
    fun sendVerifyCode() {
        mModel.sendUpdateShowNameCaptcha()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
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
                    // Example: if data arrives as the number 123456.0, toString gives "123456.0",
                    // replace turns it into "123456", and run adds the label prefix. If data is
                    // null the whole chain yields null, and the elvis falls back to
                    // send_code_success_tip.
                    if (baseJson.isSuccess) {
                        mRootView.showCodeSent()
                        // strip the ".0" suffix of a numeric code
                        mRootView.showMessage(
                            baseJson.data?.toString()?.replace(".0", "")
                                ?.run { "验证码：$this" }
                                ?: mApplication.getString(R.string.send_code_success_tip))
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Same shape as sendVerifyCode, but it calls sendSignCode and signals showFaceSuccess before
     * showing the code message, with the same null fallback.
     */
    fun requestSignCode() {
        mModel.sendSignCode()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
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
                    if (baseJson.isSuccess) {
                        mRootView.showFaceSuccess()
                        // strip the ".0" suffix of a numeric code
                        mRootView.showMessage(
                            baseJson.data?.toString()?.replace(".0", "")
                                ?.run { "验证码：$this" }
                                ?: mApplication.getString(R.string.send_code_success_tip)
                        )
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads merchantSn from UserEntity.getUser() at call time and sends it with name and code. A
     * successful reply only triggers onMerchantInfoUpdated.
     */
    fun updateMerchantInfo(name: String, code: String) {
        mModel.updateMerchantName2(UserEntity.getUser().merchantSn, name, code)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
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
                    if (baseJson.isSuccess) {
                        mRootView.onMerchantInfoUpdated()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Checks the face result for orderNo and nonce. A successful reply calls showAuthStart and its
     * data is not read.
     */
    fun checkOrderStatus(orderNo: String, nonce: String) {
        mModel.checkFace(orderNo, nonce)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        mRootView.showAuthStart()
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }
}
