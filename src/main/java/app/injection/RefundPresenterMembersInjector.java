package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters for RefundPresenter fields. RefundPresenterFactory calls all four after the
 * constructor.
 */
public final class RefundPresenterMembersInjector implements b_2<RefundPresenter> {

    public static void injectService(RefundPresenter instance, d_2 service) {
        instance.appManager = service;
    }

    public static void injectApplication(RefundPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(RefundPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Fills imageLoader. The argument is stored as given, with no null check.
     */
    public static void injectConfig(RefundPresenter instance, c_2 config) {
        instance.imageLoader = config;
    }


}
