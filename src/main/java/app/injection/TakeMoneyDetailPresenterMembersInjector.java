package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Sets presenter fields directly across packages, so the presenter must keep them public.
 */
public final class TakeMoneyDetailPresenterMembersInjector implements w5.b_2<TakeMoneyDetailPresenter> {

    /**
     * A second call simply overwrites the field, and no null check is made.
     */
    public static void injectErrorHandler(TakeMoneyDetailPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneyDetailPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(TakeMoneyDetailPresenter instance, c_2 imageLoader2){
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(TakeMoneyDetailPresenter instance, d_2 appManager){
        instance.appManager = appManager;
    }
}
