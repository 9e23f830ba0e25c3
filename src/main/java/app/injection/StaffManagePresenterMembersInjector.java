package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters for StaffManagePresenter fields. StaffManagePresenterFactory calls all four after
 * construction.
 */
public final class StaffManagePresenterMembersInjector implements b_2<StaffManagePresenter> {

  public static void injectService(StaffManagePresenter instance, d_2 service) {
    instance.appManager = service;
  }

  public static void injectApplication(StaffManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(StaffManagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Fills imageLoader. The argument is stored as given, with no null check.
   */
  public static void injectConfig(StaffManagePresenter instance, c_2 config) {
    instance.imageLoader = config;
  }

}
