/*
 * Presenter for the gesture-unlock screen that only holds its model, view and injected framework
 * objects; no request starts here, and onDestroy adds nothing to the base cleanup.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.SmsModel;
import app.contract.ExtraView2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 手势解锁
 */
public class GestureUnlockPresenter extends BasePresenter<SmsModel, ExtraView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public GestureUnlockPresenter(SmsModel model, ExtraView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
