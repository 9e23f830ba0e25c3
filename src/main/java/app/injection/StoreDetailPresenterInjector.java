package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 静态注入Presenter的成员变量
 */
public final class StoreDetailPresenterInjector implements b_2<StoreDetailPresenter> {

    /**
     * The d_2 value is assigned to appManager as given. A null argument overwrites whatever was
     * there.
     */
    public static void injectDataManager(StoreDetailPresenter instanceStoreDetail, d_2
            appManager) {
        instanceStoreDetail.appManager = appManager;
    }

    public static void injectApplication(StoreDetailPresenter instanceStoreDetail, Application application) {
        instanceStoreDetail.application = application;
    }

    public static void injectErrorHandler(StoreDetailPresenter instanceStoreDetail, RxErrorHandler
            errorHandler) {
        instanceStoreDetail.errorHandler = errorHandler;
    }

    /**
     * Puts c_2 into imageLoader. These fields are written from another package, so they must
     * remain public.
     */
    public static void injectAppManager(StoreDetailPresenter instanceStoreDetail, c_2
            imageLoader) {
        instanceStoreDetail.imageLoader = imageLoader;
    }
}
