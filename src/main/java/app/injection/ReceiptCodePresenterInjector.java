package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 静态注入Presenter的成员变量
 */
public final class ReceiptCodePresenterInjector implements b_2<ReceiptCodePresenter> {

    /**
     * Stores the d_2 value in the appManager field, as given, with no null check.
     */
    public static void injectDataManager(ReceiptCodePresenter instance, d_2 dataManager) {
        instance.appManager = dataManager;
    }

    public static void injectApplication(ReceiptCodePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ReceiptCodePresenter instance, RxErrorHandler
            errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Fills imageLoader from c_2. The presenter is in another package, so these fields must stay
     * public.
     */
    public static void injectAppManager(ReceiptCodePresenter instance, c_2
            appManager) {
        instance.imageLoader = appManager;
    }
}
