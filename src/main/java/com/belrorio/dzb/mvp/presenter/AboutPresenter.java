/*
 * Asks the model for update information and shows it in the view. checkUpdate runs the request on
 * an io thread and handles the reply on the main thread. It then passes either a parsed
 * UpdateInfoBean or the server's message to the view. Stream errors go to errorHandler through
 * ErrorHandleSubscriber, and onDestroy drops that handler after the base class tears down.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;

import app.contract.SplashModel2;
import app.contract.UpdateView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AboutPresenter extends BasePresenter<SplashModel2, UpdateView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public AboutPresenter(SplashModel2 model, UpdateView rootView) {
        super(model, rootView);
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // The request runs on Schedulers.io(), the reply arrives on the main thread so the view
        // can be updated, and the lifecycle binding disposes the request when the view goes away.
        mModel.loadSplashConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is untyped, so it is serialized back to JSON and parsed
                            // again to get an UpdateInfoBean.
                            UpdateInfoBean mBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UpdateInfoBean.class);
                            mRootView.showUpdateInfo(mBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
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
