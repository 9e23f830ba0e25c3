package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneySettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Writes the four members directly into a TakeMoneySettingPresenter after construction; repeated
 * calls replace the previous value, and null is stored as is.
 */
public final class TakeMoneySettingInjector implements b_2<TakeMoneySettingPresenter> {


    public static void injectErrorHandler(TakeMoneySettingPresenter takeMoneySettingPresenter, RxErrorHandler errorHandler) {
        takeMoneySettingPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneySettingPresenter takeMoneySettingPresenter, Application application) {
        takeMoneySettingPresenter.application = application;
    }

    public static void injectImageLoader(TakeMoneySettingPresenter takeMoneySettingPresenter, c_2 imageLoader) {
        takeMoneySettingPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(TakeMoneySettingPresenter takeMoneySettingPresenter, d_2 appManager) {
        takeMoneySettingPresenter.appManager = appManager;
    }
}
