package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginMutilAccountPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class LoginMutilAccountPresenterInjector implements b_2<LoginMutilAccountPresenter> {

    /**
     * Stores the d_2 value in appManager as passed, so a null argument is stored too.
     */
    public static void injectDataManager(LoginMutilAccountPresenter instance, d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(LoginMutilAccountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(LoginMutilAccountPresenter instance, RxErrorHandler
            errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * c_2 goes into imageLoader. The presenter is in another package, so these fields must stay
     * public.
     */
    public static void injectAppManager(LoginMutilAccountPresenter instance, c_2
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
