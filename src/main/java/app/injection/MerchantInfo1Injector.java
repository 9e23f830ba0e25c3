package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfo1Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Setters for MerchantInfo1Presenter members; each overwrites the target field with the argument,
 * null included, and returns nothing.
 */
public final class MerchantInfo1Injector implements b_2<MerchantInfo1Presenter> {


    public static void injectErrorHandler(MerchantInfo1Presenter myInfoPresenter, RxErrorHandler errorHandler) {
        myInfoPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(MerchantInfo1Presenter myInfoPresenter, Application application) {
        myInfoPresenter.application = application;
    }

    public static void injectImageLoader(MerchantInfo1Presenter myInfoPresenter, c_2 imageLoader) {
        myInfoPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MerchantInfo1Presenter myInfoPresenter, d_2 appManager) {
        myInfoPresenter.appManager = appManager;
    }
}
