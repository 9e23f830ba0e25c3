/*
 * Drives the change-password screen. sendVerifyCode asks the model's loadAccountInfo for a code
 * without passing a phone number, and changePwd submits an encrypted new password with that code.
 * Each request runs on an io thread inside an RxJava chain that shows the view's loading indicator
 * when subscribed, hides it in doFinally and is bound to the view's lifecycle. Errors go to the
 * injected RxErrorHandler, and onNext branches on BaseJson.isSuccess. A successful change opens
 * LoginActivity, finishes other tracked screens, clears the token and posts false under
 * login_status.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel;
import app.contract.CodeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.CryptoUtils;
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
 * 更改登录密码
 */
public class ChangePwdPresenter extends BasePresenter<AccountModel, CodeView> {
    /**
     * Given to every ErrorHandleSubscriber in this class; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Read only for the send_code_success_tip string.
     */
    @Inject
    Application application;

    /**
     * Dagger creates the presenter here; field injection of the members above follows the
     * constructor.
     */
    @Inject
    public ChangePwdPresenter(AccountModel model, CodeView view) {
        super(model, view);
    }

    /**
     * 修改密码
     */
    public void changePwd(String pwd, String vcode) {
        // The password goes through CryptoUtils.encrypt before reaching the model, so loadAccount
        // never gets the typed value; vcode is sent as given.
        String newPwd = CryptoUtils.encrypt(pwd);
        // The io subscribeOn carries the request, and the later main-thread subscribeOn makes the
        // loading callback run on the UI thread.
        mModel.loadAccount(newPwd, vcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnChangePwd(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnChangePwd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // LoginActivity is started first and is one of the classes killAll
                            // keeps, so the new login screen survives along with MainActivity.
                            ActivityNavigator.startActivity(LoginActivity.class);
                            appManager.killAll(LoginActivity.class,MainActivity.class);
                            UserEntity.setToken("");
                            mRootView.showMessage("登录密码已更换，请重新登录");
                            EventBus.getDefault().post(false, "login_status");
                        } else {
                            // On failure the token and screens are untouched; only rtnInfo is
                            // shown.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Matches the Consumer<Disposable> that doOnSubscribe takes; the argument is unused.
     */
    private void showLoadingOnChangePwd(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnChangePwd() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void sendVerifyCode() {
        // loadAccountInfo takes no arguments, and its response is treated as the code-send result.
        mModel.loadAccountInfo()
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
                            // The code progress is hidden only on success; a failure shows rtnInfo
                            // alone.
                            mRootView.hideCodeProgress();
                            // Same ".0" stripping as elsewhere: a Double 705312.0 prints as
                            // "705312.0" and is shown as 705312.
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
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
