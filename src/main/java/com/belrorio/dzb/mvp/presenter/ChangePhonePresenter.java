/*
 * Drives the change-phone screen: sendVerifyCode asks the model for a code for a phone number, and
 * changePhone2 submits the new number, its repeat and that code. Both methods build the same
 * RxJava chain. The request runs on an io thread, the view's loading indicator is shown on
 * subscribe and hidden in doFinally, and the chain is bound to the view's lifecycle. Errors reach
 * the injected RxErrorHandler, and onNext branches on BaseJson.isSuccess. A successful change
 * clears the token, posts false under the login_status tag and reopens LoginActivity.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import app.contract.PhoneModel;
import app.contract.ToastView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.ui.activity.LoginActivity;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 更换手机号
 */
public class ChangePhonePresenter extends BasePresenter<PhoneModel, ToastView> {
    /**
     * Handed to each ErrorHandleSubscriber below, so stream errors are handled there rather than
     * in these callbacks; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Only used to read the send_code_success_tip string when the server returns no code.
     */
    @Inject
    Application application;

    @Inject
    public ChangePhonePresenter(PhoneModel model, ToastView view) {
        super(model, view);

    }

    /**
     * 更换手机号
     */
    public void changePhone2(String phone, String rephone, String code) {
        // The first subscribeOn moves the request to an io thread. The second makes the
        // doOnSubscribe above it run on the main thread, so showLoading touches the view from the
        // UI thread. doFinally hides loading on completion, error or disposal.
        mModel.changePhone(phone, rephone, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnChangePhone(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnChangePhone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("登录手机号已更换，请重新登录");
                            // The token is emptied before the login_status event is posted and
                            // before the login screen opens.
                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "login_status");
                            ActivityNavigator.startActivity(LoginActivity.class);
                            // killAll takes the classes to keep, so LoginActivity and MainActivity
                            // stay while every other tracked activity is finished.
                            appManager.killAll(LoginActivity.class,MainActivity.class);
                        } else {
                            // On failure only rtnInfo is shown; the token and open screens are
                            // left unchanged.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable parameter and throws clause let this serve as the Consumer that doOnSubscribe
     * expects; the disposable itself is ignored.
     */
    private void showLoadingOnChangePhone(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Shaped to fit the Action that doFinally expects.
     */
    private void hideLoadingOnChangePhone() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter drops these references once the view is
        // gone.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * type is passed to verifyPhone unchanged; this method reads nothing from it.
     */
    public void sendVerifyCode(String phone, String type) {
        mModel.verifyPhone(phone, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSendCode(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnSendCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // With no data the generic success tip is shown. Otherwise the data's
                            // text has ".0" removed: a Double 482913.0 prints as "482913.0" and is
                            // shown as 482913.
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                            mRootView.dismissToast();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSendCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSendCode() throws Exception {
        mRootView.hideLoading();
    }

}
