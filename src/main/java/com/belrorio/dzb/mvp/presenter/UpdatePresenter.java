/*
 * Pairs an ExtraModel2 with an ExtraView4 view and makes no requests. Its four fields are never
 * assigned here, and onDestroy only calls BasePresenter's version without clearing them.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.ExtraModel2;
import app.contract.ExtraView4;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdatePresenter extends BasePresenter<ExtraModel2, ExtraView4> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UpdatePresenter(ExtraModel2 model, ExtraView4 view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
