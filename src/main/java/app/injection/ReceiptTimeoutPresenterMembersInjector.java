package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptTimeoutPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Assigns presenter fields directly from another package, so those fields must remain public.
 */
public final class ReceiptTimeoutPresenterMembersInjector implements w5.b_2<ReceiptTimeoutPresenter> {

    /**
     * Replaces any previous value and makes no null check.
     */
    public static void injectErrorHandler(ReceiptTimeoutPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ReceiptTimeoutPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(ReceiptTimeoutPresenter instance, c_2 imageLoader2){
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(ReceiptTimeoutPresenter instance, d_2 appManager){
        instance.appManager = appManager;
    }
}
