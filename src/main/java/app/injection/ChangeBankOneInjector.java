package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Setters used by ChangeBankOneFactory after the presenter's constructor returns; each call
 * replaces the field with the argument, null included.
 */
public final class ChangeBankOneInjector implements b_2<ChangeBankOnePresenter> {


    public static void injectErrorHandler(ChangeBankOnePresenter registerPresenter, RxErrorHandler errorHandler) {
        registerPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(ChangeBankOnePresenter registerPresenter, Application application) {
        registerPresenter.application = application;
    }

    public static void injectImageLoader(ChangeBankOnePresenter registerPresenter, c_2 imageLoader) {
        registerPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(ChangeBankOnePresenter registerPresenter, d_2 appManager) {
        registerPresenter.appManager = appManager;
    }
}
