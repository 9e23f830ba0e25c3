package com.belrorio.dzb.mvp.presenter;

import app.contract.ExtraModel;
import app.contract.ExtraView;

import android.app.Application;

import app.imageloader.ImageLoader2;
import app.manager.ActivityStackManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 反馈详情
 */
public class FeedBackDetailPresenter extends BasePresenter<ExtraModel, ExtraView> {
    /**
     * Holds injected dependencies only and issues no requests. onDestroy adds nothing to the base
     * teardown.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ActivityStackManager appManager;
    @Inject
    ImageLoader2 imageLoader;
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
