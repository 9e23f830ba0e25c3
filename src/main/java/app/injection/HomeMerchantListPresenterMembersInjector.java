package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.HomeMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that write HomeMerchantListPresenter fields directly.
 * HomeMerchantListPresenterFactory calls all four after construction.
 */
public final class HomeMerchantListPresenterMembersInjector implements b_2<HomeMerchantListPresenter> {

    public static void injectService(HomeMerchantListPresenter instance, d_2 service) {
        instance.appManager = service;
    }

    public static void injectApplication(HomeMerchantListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(HomeMerchantListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Fills imageLoader. The value is stored as given, with no null check.
     */
    public static void injectConfig(HomeMerchantListPresenter instance, c_2 config) {
        instance.imageLoader = config;
    }


}
