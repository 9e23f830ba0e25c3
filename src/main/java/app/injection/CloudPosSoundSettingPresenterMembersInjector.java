package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that assign CloudPosSoundSettingPresenter fields directly, so those fields must
 * stay reachable from this package.
 */
public final class CloudPosSoundSettingPresenterMembersInjector implements b_2<CloudPosSoundSettingPresenter> {

    /**
     * Fills appManager. The argument, null included, is stored as given.
     */
    public static void injectService(CloudPosSoundSettingPresenter instance, d_2 service) {
        instance.appManager = service;
    }

    public static void injectApplication(CloudPosSoundSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CloudPosSoundSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectConfig(CloudPosSoundSettingPresenter instance, c_2 config) {
        instance.imageLoader = config;
    }


}
