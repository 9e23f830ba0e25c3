package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TradeDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class TradeDetailPresenterInjector implements b_2<TradeDetailPresenter> {

    /**
     * Writes the d_2 value into appManager unchecked, so null is stored as is.
     */
    public static void injectDataManager(TradeDetailPresenter instance, d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(TradeDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(TradeDetailPresenter instance, RxErrorHandler
            errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * c_2 goes into imageLoader. Access from app.injection requires these presenter fields to
     * remain public.
     */
    public static void injectAppManager(TradeDetailPresenter instance, c_2
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
