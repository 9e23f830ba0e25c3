package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ServicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Its static setters assign fields directly from another package, so the presenter's fields must
 * stay public.
 */
public final class ServicePresenterMembersInjector implements w5.b_2<ServicePresenter> {

    /**
     * Overwrites any prior value and makes no null check.
     */
    public static void injectErrorHandler(ServicePresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ServicePresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(ServicePresenter instance, c_2 imageLoader2){
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(ServicePresenter instance, d_2 appManager){
        instance.appManager = appManager;
    }
}
