package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillCreatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that assign PaymentBillCreatePresenter fields directly, so those fields must stay
 * reachable from this package.
 */
public final class PaymentBillCreatePresenterMembersInjector implements b_2<PaymentBillCreatePresenter> {
    /**
     * Fills appManager. Values, null included, are stored as given.
     */
    public static void injectService(PaymentBillCreatePresenter instance, d_2 service) {
        instance.appManager = service;
    }

    public static void injectApplication(PaymentBillCreatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PaymentBillCreatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectConfig(PaymentBillCreatePresenter instance, c_2 config) {
        instance.imageLoader = config;
    }
}
