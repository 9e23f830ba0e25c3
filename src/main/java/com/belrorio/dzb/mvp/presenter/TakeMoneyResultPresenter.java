/*
 * Pairs a ShareModel with an ExtraView3 view and makes no requests. Its four fields are never
 * assigned in this class, and onDestroy only delegates to BasePresenter, so it leaves them set.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.ShareModel;
import app.contract.ExtraView3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TakeMoneyResultPresenter extends BasePresenter<ShareModel, ExtraView3> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyResultPresenter(ShareModel model, ExtraView3 view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
