/*
 * Binds a mobile number to a WeChat login. bindMobile sends the number, the code and the openId
 * through the model's bindWx and turns the reply into view calls. The request runs on io, with the
 * loading indicator shown on subscribe and hidden in doFinally, and the reply is handled on the
 * main thread under the view's lifecycle. A success and response code 50 both report a change
 * result to the view; code 46 and every other failure only show the server's message. onDestroy
 * clears errorHandler and application, and the success branch reads application.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.WxBindModel;
import app.contract.ChangeView;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WXLoginBindMobilePresenter extends BasePresenter<WxBindModel, ChangeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WXLoginBindMobilePresenter(WxBindModel model, ChangeView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void bindMobile(String mobile, String code, String openId) {

        mModel.bindWx(mobile, code, openId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // On success the view shows either the send_code_success_tip resource
                            // or the 验证码： prefix with the data, ".0" removed, and then gets the
                            // change result.
                            mRootView.showMessage(response.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + response.getData().toString().replace(".0", ""));
                            mRootView.showChangeResult();
                        } else if (response.getCode() == 50) {
                            mRootView.showChangeResult();
                            mRootView.showMessage(response.getRtnInfo());
                        } else if (response.getCode() == 46) {
                            // Code 46 hides the indicator immediately. doFinally calls hideLoading
                            // again when the stream ends, so the view receives two hide calls in
                            // this case.
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getRtnInfo());
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
