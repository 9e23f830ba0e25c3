package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 *  注入者
 */
public final class PaymentCodePresenterInjector implements b_2<PaymentCodePresenter> {

  /**
   * Each setter only assigns one field. A null value is stored as given, and a null instance
   * throws NullPointerException.
   */
  public static void injectErrorHandler(PaymentCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PaymentCodePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The service argument is stored in imageLoader.
   */
  public static void injectService(PaymentCodePresenter instance, c_2 service) {
    instance.imageLoader = service;
  }

  /**
   * The handler argument is stored in appManager.
   */
  public static void injectHandler(PaymentCodePresenter instance, d_2 handler) {
    instance.appManager = handler;
  }

}
