package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RangeListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * RangeList注入器
 */
public final class RangeListMembersInjector implements b_2<RangeListPresenter>{

  /**
   * Each method assigns one field directly with no null check; a later call overwrites it.
   */
  public static void injectService(RangeListPresenter presenter, d_2 appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(RangeListPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(RangeListPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * Stores the c_2 value as imageLoader; injectService stores the d_2 value as appManager.
   */
  public static void injectConfig(RangeListPresenter presenter, c_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
