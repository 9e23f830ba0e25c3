package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PreAuthListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that write PreAuthListPresenter fields directly, so those fields must stay
 * reachable from this package.
 */
public final class PreAuthListPresenterMembersInjector implements b_2<PreAuthListPresenter> {
    public static void injectService(PreAuthListPresenter instance, d_2 service) {
        instance.appManager = service;
    }

    public static void injectApplication(PreAuthListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PreAuthListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Fills imageLoader. The value is stored as given, with no null check.
     */
    public static void injectConfig(PreAuthListPresenter instance, c_2 config) {
        instance.imageLoader = config;
    }
}
