package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * These are the setters PaymentBillListPresenterFactory calls after construction. Each writes one
 * field, so those fields must stay public across packages. Nulls are stored unchanged.
 */
public final class PaymentBillListPresenterMembersInjector implements b_2<PaymentBillListPresenter> {
  public static void injectErrorHandler(PaymentBillListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PaymentBillListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaymentBillListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PaymentBillListPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
