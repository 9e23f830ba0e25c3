package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * PaymentBillDetailOneFactory uses this after the constructor runs; each method writes one
 * presenter field directly.
 */
public final class PaymentBillDetailOneMembersInjector implements b_2<PaymentBillDetailOnePresenter>{

  public PaymentBillDetailOneMembersInjector() {}

  public static void injectErrorHandler(PaymentBillDetailOnePresenter instance,
      RxErrorHandler errorHandler) {
    // There is no null check, so a null argument is stored as is; a repeat call overwrites it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PaymentBillDetailOnePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaymentBillDetailOnePresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PaymentBillDetailOnePresenter instance,
      d_2 appManager) {
    instance.appManager = appManager;
  }
}
