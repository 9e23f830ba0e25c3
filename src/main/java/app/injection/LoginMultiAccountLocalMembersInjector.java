package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginMultiAccountLocalPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 多账号登录
 * 本地登录
 * {@link LoginMultiAccountLocalPresenter}
 */
public final class LoginMultiAccountLocalMembersInjector implements b_2<LoginMultiAccountLocalPresenter>{
  
  /**
   * Instantiates a new login multi account local members injector.
   */
  public LoginMultiAccountLocalMembersInjector() {}

  /**
   * Inject error handler.
   *
   * @param instance the instance
   * @param errorHandler the error handler
   */
  public static void injectErrorHandler(LoginMultiAccountLocalPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the presenter field directly, so that field must stay visible from this package; no
    // null check is made.
    instance.errorHandler = errorHandler;
  }

  /**
   * Inject application.
   *
   * @param instance the instance
   * @param application the application
   */
  public static void injectApplication(LoginMultiAccountLocalPresenter instance,
      Application application) {
    // A later call replaces the earlier value, so the last one injected wins.
    instance.application = application;
  }

  /**
   * Inject image loader.
   *
   * @param instance the instance
   * @param imageLoader the image loader
   */
  public static void injectImageLoader(LoginMultiAccountLocalPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Inject app manager.
   *
   * @param instance the instance
   * @param appManager the app manager
   */
  public static void injectAppManager(LoginMultiAccountLocalPresenter instance,
      d_2 appManager) {
    // Each method sets exactly one field and leaves the others as they were.
    instance.appManager = appManager;
  }
}
