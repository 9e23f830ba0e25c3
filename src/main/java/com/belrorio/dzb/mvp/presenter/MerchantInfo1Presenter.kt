/*
 * Drives a merchant view: it loads merchant number data, loads merchant detail for a type, submits
 * a name change with a captcha, and fetches a code to display. Each method builds the same chain.
 * The model request is subscribed on an IO thread, showLoading runs on the main thread at
 * subscription, the reply is observed on the main thread, and hideLoading runs however the stream
 * ends. Each chain is also bound to the view's lifecycle. Success replies become typed beans or
 * view callbacks, failure replies show their return info, and stream errors go to mErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.MerchantInfoModel2
import app.contract.MerchantInfoView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.MerchantInfoBean
import com.belrorio.dzb.mvp.model.entity.UpdateMerchantNumBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MerchantInfo1Presenter(model: MerchantInfoModel2, rootView: MerchantInfoView) : BasePresenter<MerchantInfoModel2, MerchantInfoView>(model, rootView) {

    /**
     * These are filled by field injection after construction; mErrorHandler and mApplication are
     * read below, while appManager and imageLoader are not.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadMerchantNum() {
        // The doOnSubscribe sits between the two subscribeOn calls, so it runs on the later
        // main-thread scheduler while the request is subscribed on IO; placing it above
        // subscribeOn(io) would touch the view from an IO thread.
        mModel.loadInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()//显示进度条
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The untyped data is serialized to JSON and parsed again to get a
                            // typed UpdateMerchantNumBean, so its shape must match that class.
                            val bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UpdateMerchantNumBean::class.java)
                            mRootView.showMerchantNumUpdate(bean)
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo())
                        }
                    }
                })
    }

    /**
     * type is passed unchanged to loadMerchantDetail, and a success reply is parsed into
     * MerchantInfoBean the same way as above.
     */
    fun loadMerchantInfo(type: Int) {
        mModel.loadMerchantDetail(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()//显示进度条
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(t: BaseJson) {
                        if (t.isSuccess) {
                            val bean = JsonUtils.fromJson(JsonUtils.toJson2(t.getData()), MerchantInfoBean::class.java)
                            mRootView.showMerchantInfo(bean)
                        } else {
                            mRootView.showMessage(t.getRtnInfo())
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only the success flag of the reply is read; any data it carries is ignored, and the view
     * just gets showSubmitSuccess.
     */
    fun updateMerchantName3(merchantSn: String, name: String, captcha: String) {
        mModel.updateMerchantName(merchantSn, name, captcha)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()//显示进度条
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            mRootView.showSubmitSuccess()
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo())
                        }
                    }
                })
    }

    fun sendVerifyCode() {
        // The request is loadCategories, but the reply is handled as a code-send result.
        mModel.loadCategories()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()//显示进度条
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // showMerchantLoading is called before the message, on success only.
                            mRootView.showMerchantLoading()
                            // With null data the string resource tip is shown; otherwise the data
                            // is stringified and every ".0" is removed, so data that prints as
                            // 482910.0 becomes "验证码：482910".
                            mRootView.showMessage(if (null == baseJson.getData()) mApplication.getString(R.string.send_code_success_tip) else "验证码：" + baseJson.getData().toString().replace(".0", ""))
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo())
                        }
                    }
                })
    }
}
