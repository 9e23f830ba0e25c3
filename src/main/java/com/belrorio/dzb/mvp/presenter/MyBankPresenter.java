/*
 * Fetches the user's bank details and passes them to the bank-info view. loadBankInfo runs the
 * model request on an IO thread. It shows a loading indicator on the main thread when the
 * subscription starts and hides it in doFinally, however the stream ends. On a successful response
 * the payload is parsed into a BankInfoBean for the view; on an unsuccessful one the server's
 * rtnInfo is shown instead.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.BankInfoModel;
import app.contract.BankInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.BankInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyBankPresenter extends BasePresenter<BankInfoModel, BankInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public MyBankPresenter(BankInfoModel model, BankInfoView view) {
        super(model, view);
    }

    public void loadBankInfo(){
        // The second subscribeOn sits below doOnSubscribe, so showLoadingOnSubscribe runs on the
        // main thread while the first one still moves the model call to IO. Binding to the view's
        // lifecycle disposes the stream when the view ends, which is why onNext here has no null
        // check on mRootView.
        mModel.getBankInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            // getData is written back to JSON with toJson2 and then read as a
                            // BankInfoBean.
                            BankInfoBean bean = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()),BankInfoBean.class);
                            mRootView.showBankInfo(bean);
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }

                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception{
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
