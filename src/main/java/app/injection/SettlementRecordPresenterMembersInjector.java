package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters that assign SettlementRecordPresenter fields directly, so those fields must
 * remain reachable from this package.
 */
public final class SettlementRecordPresenterMembersInjector implements b_2<SettlementRecordPresenter> {

  public static void injectService(SettlementRecordPresenter instance, d_2 service) {
    instance.appManager = service;
  }

  public static void injectApplication(SettlementRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SettlementRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Fills imageLoader. The argument is stored as given, with no null check.
   */
  public static void injectConfig(SettlementRecordPresenter instance, c_2 config) {
    instance.imageLoader = config;
  }
}
