package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourcePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 云pos音源
 * {@link CloudPosSoundSourcePresenter}
 */
public final class CloudPosSoundSourceMembersInjector implements b_2<CloudPosSoundSourcePresenter>{
  
  /**
   * Instantiates a new cloud pos sound source members injector.
   */
  public CloudPosSoundSourceMembersInjector() {}

  /**
   * Inject error handler.
   *
   * @param instance the instance
   * @param errorHandler the error handler
   */
  public static void injectErrorHandler(CloudPosSoundSourcePresenter instance,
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
  public static void injectApplication(CloudPosSoundSourcePresenter instance,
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
  public static void injectImageLoader(CloudPosSoundSourcePresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Inject app manager.
   *
   * @param instance the instance
   * @param appManager the app manager
   */
  public static void injectAppManager(CloudPosSoundSourcePresenter instance,
      d_2 appManager) {
    // Each method sets exactly one field and leaves the others unchanged.
    instance.appManager = appManager;
  }
}
