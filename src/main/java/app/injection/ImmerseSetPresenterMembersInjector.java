package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseSetPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Writes straight into the presenter's fields from another package, so those fields must stay
 * public.
 */
public final class ImmerseSetPresenterMembersInjector implements w5.b_2<ImmerseSetPresenter> {

    /**
     * Overwrites any earlier value and performs no null check.
     */
    public static void injectErrorHandler(ImmerseSetPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ImmerseSetPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(ImmerseSetPresenter instance, c_2 imageLoader2){
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(ImmerseSetPresenter instance, d_2 appManager){
        instance.appManager = appManager;
    }
}
