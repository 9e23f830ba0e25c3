/*
 * Unbinds WeChat from the account. unbindWechat calls the model's unbindWx on io, shows the
 * loading indicator on subscribe, hides it in doFinally, and handles the reply on the main thread
 * under the view's lifecycle. onDestroy clears errorHandler, which the subscriber needs.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.WxModel;
import app.contract.LogoutView;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WxBindLearnPresenter extends BasePresenter<WxModel, LogoutView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WxBindLearnPresenter(WxModel model, LogoutView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void unbindWechat() {

        mModel.unbindWx()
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
                            // Success shows the fixed message 解绑成功 instead of the server's
                            // rtnInfo, then reports the result through showLogoutResult; a failure
                            // only shows rtnInfo.
                            mRootView.showMessage("解绑成功");
                            mRootView.showLogoutResult();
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
    }
}
