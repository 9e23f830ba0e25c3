package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Assigns presenter fields directly from another package, which requires them to stay public.
 */
public final class TerminalScanPresenterMembersInjector implements w5.b_2<TerminalScanPresenter> {

    /**
     * A repeated call overwrites the field, and there is no null check.
     */
    public static void injectErrorHandler(TerminalScanPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TerminalScanPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(TerminalScanPresenter instance, c_2 imageLoader2){
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(TerminalScanPresenter instance, d_2 appManager){
        instance.appManager = appManager;
    }
}
