package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Static field setters for PaymentBillDetailTwoPresenter; each stores its argument as given, null
 * included, with no check.
 */
public final class PaymentBillDetailTwoPresenterMembersInjector
        implements b_2<PaymentBillDetailTwoPresenter> {

    /**
     * Writing the field from another package means it has to stay public.
     */
    public static void injectErrorHandler(PaymentBillDetailTwoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PaymentBillDetailTwoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PaymentBillDetailTwoPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PaymentBillDetailTwoPresenter instance, d_2 appManager) {
        instance.appManager = appManager;
    }
}
