package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementFaceTipPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Writes presenter fields directly across packages, so those fields must be kept public.
 */
public final class SettlementFaceTipPresenterMembersInjector implements w5.b_2<SettlementFaceTipPresenter> {

    /**
     * Each call replaces the current value and performs no null check.
     */
    public static void injectErrorHandler(SettlementFaceTipPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SettlementFaceTipPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(SettlementFaceTipPresenter instance, c_2 imageLoader2){
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(SettlementFaceTipPresenter instance, d_2 appManager){
        instance.appManager = appManager;
    }
}
