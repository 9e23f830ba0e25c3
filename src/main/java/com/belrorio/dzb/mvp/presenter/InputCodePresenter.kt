/*
 * Drives a phone-and-code sign-in screen, where each public method sends one request on the
 * BankModel and reports the BaseJson reply to the InputCodeView. All four request chains run the
 * call on the io scheduler, handle the reply on the main thread, hide the loading view in
 * doFinally, bind the stream to the view's lifecycle and pass errors to mErrorHandler. The login
 * and register methods branch the same way: success stores the token, posts a login_status event
 * and opens MainActivity; code 52 hands a parsed LoginBean to the view; any other code shows
 * rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter

import android.app.Application
import app.contract.BankModel
import app.contract.InputCodeView as LoginView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import app.util.ActivityNavigator
import com.jess.arms.mvp.BasePresenter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.LoginBean
import com.belrorio.dzb.mvp.ui.activity.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

class InputCodePresenter(model: app.contract.BankModel,
                         rootView: LoginView) : BasePresenter<BankModel,
        LoginView>(model,
    rootView) {
    /**
     * Receives the onError of every request chain here through ErrorHandleSubscriber.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Used only to read the send_code_success_tip string.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Asks saveBank for a verification code and passes server, token and deviceType through
     * unchanged. Unlike the other methods it never calls showLoading, but doFinally still calls
     * hideLoading when the stream ends or is disposed.
     */
    fun sendCode(phoneNum: String?, server: String, token: String, deviceType: Boolean) {
        // The io subscribeOn is nearest the source, so it decides where the request runs and the
        // later mainThread subscribeOn does not move it. observeOn puts onNext and doFinally on
        // the main thread.
        mModel.saveBank(phoneNum, server, token, deviceType)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseResp: BaseJson) {
                    // On success the view's onLoginFailed callback runs before the message. For
                    // example, data 123456.0 is shown as the fixed prefix followed by 123456.
                    if (baseResp.isSuccess) {
                        mRootView.onLoginFailed()
                        // Without data a generic tip is shown, otherwise the code itself without a trailing ".0"
                        mRootView.showMessage(if (baseResp.data == null) mApplication.getString(R.string.send_code_success_tip) else "验证码：" + baseResp.data.toString().replace(".0",""))
                    } else if (baseResp.code == 4001) {
                        // Code 4001 hides loading itself and sends data as text to showMessage3.
                        // Kotlin's toString turns a null data into the text null.
                        mRootView.hideLoading()
                        val bean = baseResp.data.toString()
                        mRootView.showMessage3(bean)
                    }else{
                        mRootView.showMessage(baseResp.rtnInfo)
                    }
                }
            })
    }

    /**
     * checkBank takes openId before captcha, which is the reverse of this method's parameter
     * order.
     */
    fun loginWithPhone(phoneNum: String, captcha: String, openId: String) {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request runs on io.
        mModel.checkBank(phoneNum, openId, captcha)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseResp: BaseJson) {
                    if (baseResp.isSuccess) {
                        try {
                            // data is turned back into text and parsed as a JSON object. If the
                            // text is not an object or has no token key, a JSONException is thrown
                            // and caught below. The token is stored before login_status is posted
                            // and MainActivity is started.
                            UserEntity.setToken(JSONObject(baseResp.data.toString()).getString("token"))
                            EventBus.getDefault().post(true, "login_status")
                            launchMainActivity()
                        } catch (e: JSONException) {
                            mRootView.hideLoading()
                            e.printStackTrace()
                        }
                    }else if(baseResp.code==52){
                        // Code 52 carries the login details in expandData
                        val loginBean: LoginBean = JsonUtils.fromJson(baseResp.expandData.toString(), LoginBean::class.java)
                        mRootView.onLoginSuccess(loginBean)
                    }else{
                        mRootView.hideLoading()
                        mRootView.showMessage(baseResp.rtnInfo)
                    }
                }
            })
    }

    /**
     * Signs in with code and uuid through saveStoreProfile, with the other six arguments left as
     * empty strings. The reply is handled exactly as in loginWithPhone.
     */
    fun loginWithCode(code: String?, uuid: String?) {
        mModel.saveStoreProfile(code,uuid,"","","","","","")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseResp: BaseJson) {
                    if (baseResp.isSuccess) {
                        try {
                            UserEntity.setToken(JSONObject(baseResp.data.toString()).getString("token"))
                            EventBus.getDefault().post(true, "login_status")
                            launchMainActivity()
                        } catch (e: JSONException) {
                            mRootView.hideLoading()
                            e.printStackTrace()
                        }
                    }else if(baseResp.code==52){
                        val loginBean: LoginBean = JsonUtils.fromJson(baseResp.expandData.toString(), LoginBean::class.java)
                        mRootView.onLoginSuccess(loginBean)
                    }else{
                        mRootView.hideLoading()
                        mRootView.showMessage(baseResp.rtnInfo)
                    }
                }
            })
    }

    /**
     * Only starts MainActivity and does not close the current screen.
     */
    fun launchMainActivity() {
        ActivityNavigator.startActivity(MainActivity::class.java)
    }

    /**
     * Uses the same call as loginWithCode, but fills the seventh and eighth arguments with
     * merchantName and inviteCode.
     */
    fun registerWithCode(code: String?, uuid: String?, merchantName: String?, inviteCode: String?) {
        mModel.saveStoreProfile(code,uuid,"","","","",merchantName,inviteCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseResp: BaseJson) {
                    if (baseResp.isSuccess) {
                        try {
                            UserEntity.setToken(JSONObject(baseResp.data.toString()).getString("token"))
                            EventBus.getDefault().post(true, "login_status")
                            launchMainActivity()
                        } catch (e: JSONException) {
                            mRootView.hideLoading()
                            e.printStackTrace()
                        }
                    }else if(baseResp.code==52){
                        val loginBean: LoginBean = JsonUtils.fromJson(baseResp.expandData.toString(), LoginBean::class.java)
                        mRootView.onLoginSuccess(loginBean)
                    }else{
                        mRootView.hideLoading()
                        mRootView.showMessage(baseResp.rtnInfo)
                    }
                }
            })
    }
}
