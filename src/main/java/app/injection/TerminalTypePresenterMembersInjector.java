package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalTypePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import w5.b_2;

/**
 * Static setters for TerminalTypePresenter fields. TerminalTypePresenterFactory calls all four
 * after construction.
 */
public final class TerminalTypePresenterMembersInjector implements b_2<TerminalTypePresenter> {
  public static void injectService(TerminalTypePresenter instance, d_2 service) {
    instance.appManager = service;
  }

  public static void injectApplication(TerminalTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalTypePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Fills imageLoader. The value is stored as given, with no null check.
   */
  public static void injectConfig(TerminalTypePresenter instance, c_2 config) {
    instance.imageLoader = config;
  }

}
