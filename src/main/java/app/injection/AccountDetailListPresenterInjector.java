package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AccountDetailListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 静态注入Presenter的成员变量
 */
public final class AccountDetailListPresenterInjector implements b_2<AccountDetailListPresenter> {

    /**
     * The dataManager argument is written into appManager, not a field of that name, and is stored
     * unchecked.
     */
    public static void injectDataManager(AccountDetailListPresenter instance, d_2 dataManager) {
        instance.appManager = dataManager;
    }

    public static void injectApplication(AccountDetailListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(AccountDetailListPresenter instance, RxErrorHandler
            errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The c_2 value goes into imageLoader. The presenter sits in another package, so these fields
     * must stay public.
     */
    public static void injectAppManager(AccountDetailListPresenter instance, c_2
            appManager) {
        instance.imageLoader = appManager;
    }
}
