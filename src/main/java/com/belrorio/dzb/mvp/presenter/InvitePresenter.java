/*
 * Pairs a ForgetModel with an EmptyView and sends no requests; its behavior is only what
 * BasePresenter supplies.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.EmptyView;
import app.contract.ForgetModel;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * @Description 邀请好友Presenter
 */
public class InvitePresenter extends BasePresenter<ForgetModel, EmptyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InvitePresenter(ForgetModel model, EmptyView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Only delegates to BasePresenter; unlike the other presenters, it sets none of its fields
        // to null.
        super.onDestroy();
    }
}
