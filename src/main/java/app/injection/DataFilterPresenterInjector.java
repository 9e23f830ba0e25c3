package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 *  数据筛选
 */
public final class DataFilterPresenterInjector implements b_2<DataFilterPresenter> {

  /**
   * Each setter only assigns one field. A null value is stored as given, and a null instance
   * throws NullPointerException.
   */
  public static void injectErrorHandler(DataFilterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DataFilterPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The service argument is stored in imageLoader.
   */
  public static void injectService(DataFilterPresenter instance, c_2 service) {
    instance.imageLoader = service;
  }

  /**
   * The handler argument is stored in appManager.
   */
  public static void injectHandler(DataFilterPresenter instance, d_2 handler) {
    instance.appManager = handler;
  }

}
