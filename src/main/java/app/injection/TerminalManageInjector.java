package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Field setters for TerminalManagePresenter; they run only after construction, so the presenter's
 * constructor never sees these four values set by this class.
 */
public final class TerminalManageInjector implements b_2<TerminalManagePresenter> {


    public static void injectErrorHandler(TerminalManagePresenter terminalManagePresenter, RxErrorHandler errorHandler) {
        terminalManagePresenter.errorHandler = errorHandler;
    }

    public static void injectApplication(TerminalManagePresenter terminalManagePresenter, Application application) {
        terminalManagePresenter.application = application;
    }

    public static void injectImageLoader(TerminalManagePresenter terminalManagePresenter, c_2 imageLoader) {
        terminalManagePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(TerminalManagePresenter terminalManagePresenter, d_2 appManager) {
        terminalManagePresenter.appManager = appManager;
    }
}
