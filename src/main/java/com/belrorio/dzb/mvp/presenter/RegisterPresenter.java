/*
 * Handles sign-up: requesting a verification code and submitting the registration itself, both
 * through the register model, with results reported to a change-password view. Each request
 * subscribes on an IO thread, shows a loading indicator on the main thread at subscription, hides
 * it in doFinally and is bound to the view's lifecycle. A successful registration stores the
 * returned token, opens the ID-card identification screen, closes the login screen and posts a
 * login-status event. Specific server codes go to dedicated view methods instead of the generic
 * message.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.ChangePwdView;
import app.contract.RegisterModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.CryptoUtils;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class RegisterPresenter extends BasePresenter<RegisterModel2, ChangePwdView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public RegisterPresenter(RegisterModel2 model, ChangePwdView view) {
        super(model, view);
    }

    /**
     * 注册
     */
    public void register2(String phone,String code,String password,String recommend,int type,String token) {
        // Only the password passes through CryptoUtils.encrypt before the request; phone, code,
        // recommend, type and token are sent as given.
        password = CryptoUtils.encrypt(password);
        mModel.register(phone,code,password,recommend,type,token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRegisterLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                // The token is read from the payload's string form; if that is not
                                // valid JSON or has no token key, the exception is printed and the
                                // flow still goes on to the navigation below.
                                JSONObject jsonObject = new JSONObject(data.getData().toString());
                                UserEntity.setToken(jsonObject.getString("token"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle bundle = new Bundle();
                            // The value 2 is handed to IdentifyIdCardActivity through the bundle
                            // under the key type.
                            bundle.putInt("type", 2);
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class,bundle);
                            // LoginActivity is closed through the AppManager after the new screen
                            // is started; the event posted next carries true under the tag
                            // login_status for any subscriber of that tag.
                            appManager.killActivity(LoginActivity.class);
                            EventBus.getDefault().post(true,"login_status");
                        } else {
                            // Code 910 goes to showChangePwdError with rtnInfo; every other
                            // unsuccessful response uses showMessage.
                            if (data.getCode() == 910) {
                                mRootView.showChangePwdError(data.getRtnInfo());
                            } else {
                                mRootView.showMessage(data.getRtnInfo());
                            }
                        }
                    }
                });
    }

    private void showRegisterLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }


    private void hideRegisterLoading() throws Exception{
        mRootView.hideLoading();
    }

    public void sendCode(String signType, String phone, String mobile_token, String session){
        mModel.checkRegisterInfo(signType,phone,mobile_token,session)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.hideChangePwdProgress();
                            // With no payload, the success text comes from resources; otherwise
                            // the payload is shown after a fixed label with every ".0" removed, so
                            // a number printed as 123456.0 is shown as 123456.
                            mRootView.showMessage(data.getData()==null?application.getString(R.string.send_code_success_tip):"验证码："+ data.getData().toString().replace(".0",""));
                        } else {
                            // For code 4001 the payload's string form, not rtnInfo, goes to
                            // showChangePwdMessage, so this branch reads getData rather than the
                            // message field.
                            if (data.getCode() == 4001) {
                                mRootView.hideLoading();
                                String message = data.getData().toString();
                                mRootView.showChangePwdMessage(message);
                            }else {
                                mRootView.showMessage(data.getRtnInfo());
                            }
                        }
                    }
                });
    }

    private void showSendCodeLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }


    private void hideSendCodeLoading() throws Exception{
        mRootView.hideLoading();
    }

    /**
     * Besides errorHandler, appManager and application are also set to null here, after the base
     * class has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
