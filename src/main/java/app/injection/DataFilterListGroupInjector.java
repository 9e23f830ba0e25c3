package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListGroupPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Direct field writes for DataFilterListGroupPresenter; no checks are made, so a later call
 * overwrites an earlier one and null is stored.
 */
public final class DataFilterListGroupInjector implements b_2<DataFilterListGroupPresenter> {


    public static void injectErrorHandler(DataFilterListGroupPresenter registerPresenter, RxErrorHandler errorHandler) {
        registerPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(DataFilterListGroupPresenter registerPresenter, Application application) {
        registerPresenter.application = application;
    }

    public static void injectImageLoader(DataFilterListGroupPresenter registerPresenter, c_2 imageLoader) {
        registerPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(DataFilterListGroupPresenter registerPresenter, d_2 appManager) {
        registerPresenter.appManager = appManager;
    }
}
