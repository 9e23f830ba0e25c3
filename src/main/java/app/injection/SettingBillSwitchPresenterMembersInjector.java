package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingBIllSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that assign SettingBIllSwitchPresenter fields directly.
 * SettingBillSwitchPresenterFactory calls all four.
 */
public final class SettingBillSwitchPresenterMembersInjector implements b_2<SettingBIllSwitchPresenter> {

    /**
     * Fills appManager. The value, null included, is stored unchanged.
     */
    public static void injectService(SettingBIllSwitchPresenter instance, d_2 service) {
        instance.appManager = service;
    }

    public static void injectApplication(SettingBIllSwitchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SettingBIllSwitchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectConfig(SettingBIllSwitchPresenter instance, c_2 config) {
        instance.imageLoader = config;
    }


}
