package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddStorePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Assigns AddStorePresenter members directly; no checks are made, so whatever value is passed,
 * null included, replaces the field.
 */
public final class AddStoreInjector implements b_2<AddStorePresenter> {


    public static void injectErrorHandler(AddStorePresenter addStorePresenter, RxErrorHandler errorHandler) {
        addStorePresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(AddStorePresenter addStorePresenter, Application application) {
        addStorePresenter.application = application;
    }

    public static void injectImageLoader(AddStorePresenter addStorePresenter, c_2 imageLoader) {
        addStorePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(AddStorePresenter addStorePresenter, d_2 appManager) {
        addStorePresenter.appManager = appManager;
    }
}
