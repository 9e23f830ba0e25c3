package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusWaitPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 退款待处理注入器
 */
public final class RefundStatusWaitMembersInjector implements b_2<RefundStatusWaitPresenter>{

  /**
   * Each method is a single field assignment with no null check; a second call replaces the value.
   */
  public static void injectService(RefundStatusWaitPresenter presenter, d_2 appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(RefundStatusWaitPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(RefundStatusWaitPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * The c_2 value lands in imageLoader, and injectService puts the d_2 value into appManager.
   */
  public static void injectConfig(RefundStatusWaitPresenter presenter, c_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
