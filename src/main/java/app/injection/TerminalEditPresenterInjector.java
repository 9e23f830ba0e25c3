package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class TerminalEditPresenterInjector implements b_2<TerminalEditPresenter> {

    /**
     * The d_2 argument lands in appManager. It is assigned as given, so a null replaces any
     * earlier value.
     */
    public static void injectDataManager(TerminalEditPresenter instance, d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(TerminalEditPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(TerminalEditPresenter instance, RxErrorHandler
            errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Puts c_2 into imageLoader. Because the presenter is in another package, these fields have to
     * stay public.
     */
    public static void injectAppManager(TerminalEditPresenter instance, c_2
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
