package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementChangeRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that write straight into the presenter's fields once it exists; each call
 * overwrites any earlier value and stores a null argument as given.
 */
public final class SettlementChangeRecordInjector implements b_2<SettlementChangeRecordPresenter> {


    public static void injectErrorHandler(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, RxErrorHandler errorHandler) {
        SettlementChangeRecordPresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, Application application) {
        SettlementChangeRecordPresenter.application = application;
    }

    public static void injectImageLoader(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, c_2 imageLoader) {
        SettlementChangeRecordPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, d_2 appManager) {
        SettlementChangeRecordPresenter.appManager = appManager;
    }
}
