/*
 * Drives the withdrawal screen. sendCode triggers a verification code through the model's
 * loadWithdrawInfo, and withdraw submits the amounts with that code through takeMoney. Each
 * request shows the view's loading indicator on subscribe and hides it in doFinally. Requests run
 * on io and replies are handled on the main thread, bound to the view's lifecycle. A successful
 * withdrawal opens TakeMoneyResultActivity, finishes TakeMoneyActivity through the injected
 * AppManager and closes the page. onDestroy nulls errorHandler, appManager and application, which
 * both reply handlers read.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.LoadingView;
import app.contract.WithdrawModel;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyActivity;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyResultActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.ActivityNavigator;

public class TakeMoneyPresenter extends BasePresenter<WithdrawModel, LoadingView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyPresenter(WithdrawModel model, LoadingView view) {
        super(model, view);
    }

    /**
     * Used as doOnSubscribe callbacks, so they accept the Disposable without using it. Send and
     * submit share the view's single showLoading and hideLoading pair.
     */
    private void showSendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void sendCode() {
        mModel.loadWithdrawInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSendLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSendLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // 获取验证码
                        if (response.isSuccess()) {
                            // On success the view is told the code was sent, then its countdown
                            // starts, then the message appears. A data value printing as 123456.0
                            // is shown after the 验证码： prefix as 123456; with no data, the
                            // send_code_success_tip resource is shown instead.
                            mRootView.onCodeSent();
                            mRootView.startCountdown();
                            mRootView.showMessage(response.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + response.getData().toString().replace(".0", ""));
                        } else {
                            // A failed reply with response code 12 still starts the countdown;
                            // every failure, including code 12, then shows the server's rtnInfo.
                            if (response.getCode() == 12) {
                                mRootView.startCountdown();
                            }
                            mRootView.showMessage(response.getRtnInfo());
                        }

                    }
                });
    }

    public void withdraw(double bctm, double bctDrawad, String verifyCode) {
        // The two amounts and the entered code go to takeMoney as given, with no local check.
        mModel.takeMoney(bctm, bctDrawad, verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The result activity is launched before TakeMoneyActivity is finished
                            // and the page closed; appManager must still be set when this reply
                            // arrives.
                            ActivityNavigator.startActivity(TakeMoneyResultActivity.class);
                            appManager.killActivity(TakeMoneyActivity.class);
                            mRootView.closePage();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
