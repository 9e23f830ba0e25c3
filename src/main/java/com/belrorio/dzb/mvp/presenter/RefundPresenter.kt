/*
 * Loads, checks and submits refunds for the view. Each public method sends one model request on an
 * I/O thread and delivers the parsed result to the view on the main thread. The presenter keeps no
 * state between calls, so the caller passes the serial number and amounts in again each time. An
 * unsuccessful envelope shows its rtnInfo through showMessage, and stream errors go to
 * mErrorHandler.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.RefundDetailBean
import com.belrorio.dzb.mvp.model.entity.RefundDetailExpandDataBean
import com.belrorio.dzb.mvp.model.entity.RefundResultBean
import com.belrorio.dzb.mvp.model.entity.RefundVerifyBean
import app.contract.RefundModel2
import app.contract.RefundView
import app.util.CryptoUtils
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
class RefundPresenter(model: RefundModel2, rootView: RefundView) :
    BasePresenter<RefundModel2, RefundView>(model, rootView) {

    /**
     * This is assigned from outside after construction, and every subscriber below is built with
     * it. Calling any request method before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadRefundDetail(sn: String) {
        // The first subscribeOn runs the request on the I/O pool. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, so
        // showLoading can touch views. The doFinally placed after observeOn hides the loader on
        // success or error. The lifecycle binding disposes the request once the view's lifecycle
        // ends.
        mModel.queryRefund(sn)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // Only a successful envelope is parsed. Otherwise only rtnInfo is shown, and
                    // neither detail callback runs.
                    if (baseJson.isSuccess) {
                        // data is written back to a JSON string so it can be parsed into the typed
                        // list. expandData takes the same route into a single bean.
                        val jsonString = JsonUtils.toJson2(baseJson.data)
                        val dataList = JsonUtils.parseList<RefundDetailBean>(jsonString, RefundDetailListType())
                        // Both callbacks come from the same response, and the list is always
                        // delivered before the expand data.
                        mRootView.showRefundDetails(dataList)

                        val expandJsonString = JsonUtils.toJson2(baseJson.expandData)
                        val expandDataBean = JsonUtils.fromJson(expandJsonString, RefundDetailExpandDataBean::class.java)
                        mRootView.showRefundDetailExpand(expandDataBean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun verifyRefund(sn: String, money: String) {
        // money stays a String and is passed to the model unchanged. On success, data is parsed
        // into a single RefundVerifyBean.
        mModel.verifyRefund(sn, money)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        val jsonString = JsonUtils.toJson2(baseJson.data)
                        val verifyBean = JsonUtils.fromJson(jsonString, RefundVerifyBean::class.java)
                        mRootView.showRefundVerify(verifyBean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * The closure keeps payAmount and passes it to showRefundSuccess. The success view therefore
     * shows the amount the caller sent, and only refundSn is read from the response.
     */
    fun submitRefund(ybsn: Int, payAmount: Double, payRemark: String, password: String) {
        // The password is sent as its MD5 digest
        mModel.refund(ybsn, payAmount, payRemark, CryptoUtils.md5(password))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        val jsonString = JsonUtils.toJson2(baseJson.data)
                        val refundResultBean = JsonUtils.fromJson(jsonString, RefundResultBean::class.java)
                        mRootView.showRefundSuccess(refundResultBean.refundSn, payAmount)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * A named subclass keeps List<RefundDetailBean> in its generic superclass. Gson's TypeToken
     * reads it at runtime to build the list element type despite erasure.
     */
    private class RefundDetailListType : TypeToken<List<RefundDetailBean>>()
}
