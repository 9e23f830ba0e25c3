/*
 * Handles the verification-code step of a withdrawal shown in a dialog view. sendCode triggers a
 * code through the model's loadRechargeInfo and starts the view's countdown, while
 * verifyCodeAndWithdraw submits the amounts and the entered code through submitRecharge. Each call
 * shows the view's loading indicator on subscribe and hides it when the stream ends. Requests run
 * on io and replies are handled on the main thread, bound to the view's lifecycle. onDestroy
 * clears errorHandler, appManager and application, so neither flow can start or finish normally
 * once that has run.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.DialogView;
import app.contract.RechargeModel;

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

public class TakeMoneyEnterCodePresenter extends BasePresenter<RechargeModel, DialogView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyEnterCodePresenter(RechargeModel model, DialogView view) {
        super(model, view);
    }

    /**
     * The send and submit callbacks are separate method references, but all four call the same
     * showLoading and hideLoading on the view.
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

    public void sendCode(int type, double bctm, double bctDrawad, double bctActualad) {
        mModel.loadRechargeInfo()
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
                            // The countdown starts only on a successful reply; a failure shows
                            // nothing but the server's rtnInfo.
                            mRootView.startCountdown();
                            // With data present, the message is the 验证码： prefix plus the data with
                            // ".0" removed, so a value printing as 123456.0 shows as 123456. With
                            // no data, the send_code_success_tip resource is shown, which needs
                            // application to be set.
                            mRootView.showMessage(response.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + response.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }

                    }
                });
    }

    public void verifyCodeAndWithdraw(int type, double bctm, double bctDrawad, double bctActualad, String verifyCode) {
        // All five arguments reach submitRecharge unchanged, and the presenter does not check the
        // code or the amounts first.
        mModel.submitRecharge(type, bctm, bctDrawad, bctActualad, verifyCode)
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
                            // On success the order is: launch TakeMoneyResultActivity, finish
                            // TakeMoneyActivity through AppManager, then close this dialog page.
                            // This leaves the result screen in front, and appManager must still be
                            // non-null at this point.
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
