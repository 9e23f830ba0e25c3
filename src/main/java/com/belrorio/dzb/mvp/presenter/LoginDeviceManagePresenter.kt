/*
 * Handles the login-device screen, where each method sends one StoreDeviceModel request and passes
 * the BaseJson outcome to LoginDeviceView. Every chain runs the request on io, shows loading when
 * subscribed and hides it in doFinally on the main thread. Each chain is disposed when the
 * activity reaches DESTROY, and errors go to mErrorHandler. A failed reply always shows rtnInfo.
 * On success each method calls a different view callback, and only loadDeviceList and
 * removeAllDevices read data.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.LoginDeviceView
import app.contract.StoreDeviceModel
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.LoginDeviceListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LoginDeviceManagePresenter :
    BasePresenter<StoreDeviceModel, LoginDeviceView> {

    @Inject
    constructor(model: StoreDeviceModel,
                rootView: LoginDeviceView) : super(model,
        rootView)

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * pageNum and pageSize go straight to getDeviceList, and the view receives only the list for
     * that one page.
     */
    fun loadDeviceList(pageNum: Int, pageSize: Int) {
        mModel.getDeviceList(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(o: BaseJson) {
                    if (o.isSuccess) {
                        // data has no type, so toJson2 writes it back to JSON text, which is then
                        // read as List<LoginDeviceListBean>. The anonymous TypeToken keeps the
                        // element type that erasure would otherwise drop.
                        val loginDeviceBeans: List<LoginDeviceListBean> = JsonUtils.parseList(JsonUtils.toJson2(o.data), object : TypeToken<List<LoginDeviceListBean>>() {})
                        mRootView.showLoginDevices(loginDeviceBeans)
                    } else {
                        mRootView.showMessage(o.rtnInfo)
                    }
                }
            })
    }

    /**
     * Calls getDeviceTypes. On success the view is first told its list is empty, and then the same
     * code message used in InputCodePresenter.sendCode is shown.
     */
    fun removeAllDevices() {
        mModel.getDeviceTypes()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.showDeviceListEmpty()
                        // Without data a generic tip is shown, otherwise the code itself without a trailing ".0"
                        mRootView.showMessage(if (baseJson.data == null) mApplication.getString(R.string.send_code_success_tip) else "验证码：" + baseJson.data.toString().replace(".0", ""))
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Sends uuid and captcha to bindDevice. Success is reported through onDeviceRemoved, and
     * nothing is read from data.
     */
    fun verifyDevice(uuid: String, captcha: String) {
        mModel.bindDevice(uuid, captcha)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.onDeviceRemoved()
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Requests getBranchDetail for id, and the reply only decides success or failure. On success
     * the view gets back the status argument the caller passed, not a value from the response.
     */
    fun removeDevice(id: Int, status: Int) {
        mModel.getBranchDetail(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.showDeviceStatus(status)
                    }else{
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }
}
