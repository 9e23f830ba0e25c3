package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 *  注入者
 */
public final class SettlementRecordDetailPresenterInjector implements b_2<SettlementRecordDetailPresenter> {

  /**
   * Each setter only assigns one field. A null value is stored as given, and a null instance
   * throws NullPointerException.
   */
  public static void injectErrorHandler(SettlementRecordDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettlementRecordDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The service argument is stored in the imageLoader field.
   */
  public static void injectService(SettlementRecordDetailPresenter instance, c_2 service) {
    instance.imageLoader = service;
  }

  /**
   * The handler argument is stored in the appManager field.
   */
  public static void injectHandler(SettlementRecordDetailPresenter instance, d_2 handler) {
    instance.appManager = handler;
  }

}
