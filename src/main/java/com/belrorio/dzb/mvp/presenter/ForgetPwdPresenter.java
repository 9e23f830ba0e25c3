/*
 * Drives the forgot-password flow. sendVerifyCode asks for a reset code for a phone number, and
 * resetPassword submits the phone, an encrypted new password and that code. Both requests run on
 * an io thread in an RxJava chain that shows the view's loading indicator when subscribed, hides
 * it in doFinally and is bound to the view's lifecycle. Errors go to the injected RxErrorHandler.
 * A successful reset shows a confirmation and closes the screen with killMyself, while failures
 * show the server's rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.ForgetPwdModel2;
import app.contract.ForgetView;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.CryptoUtils;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 忘记密码
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdModel2, ForgetView> {
    /**
     * Given to both ErrorHandleSubscribers; nulled in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Read only for the send_code_success_tip string; nulled in onDestroy.
     */
    @Inject
    Application application;

    @Inject
    public ForgetPwdPresenter(ForgetPwdModel2 model, ForgetView view) {
        super(model, view);

    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String pwd, String vcode) {
        // Only the password is encrypted; phone and vcode are sent as entered.
        String newPwd = CryptoUtils.encrypt(pwd);
        // The io subscribeOn runs the request, and the later main-thread one keeps showLoading on
        // the UI thread.
        mModel.forgetPwd(phone, newPwd, vcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnResetPwd(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnResetPwd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("修改密码成功");
                            // No token or event is touched here; the screen just closes itself
                            // after the message.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fits doOnSubscribe's Consumer<Disposable>; the argument is unused.
     */
    private void showLoadingOnResetPwd(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnResetPwd() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 发送重置密码验证码
     */
    public void sendVerifyCode(String phone) {
        // Only the phone number is sent; there is no type argument here.
        mModel.sendResetCode(phone)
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
                            // The progress shown while the code is requested is hidden only on
                            // success.
                            mRootView.hideForgetProgress();
                            // With no data the generic tip is shown. Otherwise ".0" is stripped: a
                            // Double 318640.0 prints as "318640.0" and is shown as 318640.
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
