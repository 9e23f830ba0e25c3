package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Field setters for RoleEditPresenter, called from RoleEditFactory after construction; each
 * overwrites the field, null included.
 */
public final class RoleEditInjector implements b_2<RoleEditPresenter> {


    public static void injectErrorHandler(RoleEditPresenter registerPresenter, RxErrorHandler errorHandler) {
        registerPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(RoleEditPresenter registerPresenter, Application application) {
        registerPresenter.application = application;
    }

    public static void injectImageLoader(RoleEditPresenter registerPresenter, c_2 imageLoader) {
        registerPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(RoleEditPresenter registerPresenter, d_2 appManager) {
        registerPresenter.appManager = appManager;
    }
}
