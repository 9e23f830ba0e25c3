/*
 * Presenter for the feedback-detail screen that only receives its model, view and injected
 * framework objects; it starts no requests, and onDestroy runs only the base cleanup.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.ExtraModel;
import app.contract.ExtraView;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 反馈详情
 */
public class FeedBackDetailPresenter extends BasePresenter<ExtraModel, ExtraView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public FeedBackDetailPresenter(ExtraModel model, ExtraView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
