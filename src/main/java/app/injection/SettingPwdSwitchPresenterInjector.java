package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingPwdSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class SettingPwdSwitchPresenterInjector implements b_2<SettingPwdSwitchPresenter> {

    /**
     * Despite the method name, the d_2 value goes into appManager and is stored as passed, null
     * included.
     */
    public static void injectDataManager(SettingPwdSwitchPresenter instance, d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SettingPwdSwitchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SettingPwdSwitchPresenter instance, RxErrorHandler
            errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Writes c_2 into imageLoader. This class is outside the presenter's package, so the fields it
     * sets must remain public.
     */
    public static void injectAppManager(SettingPwdSwitchPresenter instance, c_2
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
