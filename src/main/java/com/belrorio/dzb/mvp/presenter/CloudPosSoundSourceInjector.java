/*
 * Static setters that write an error handler, an application, an image loader and an app manager
 * straight into an existing HomePresenter, one field per method. The class holds no providers and
 * no state of its own.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes HomePresenter's package-private fields (the members injector app.injection.HomePresenterFactory
 * calls): injectImageLoader sets the image loader, injectAppManager the app manager. It runs after the
 * constructor, so these fields are still null inside the constructor.
 */
public final class CloudPosSoundSourceInjector {

  /**
   * Private so the class cannot be instantiated, since every member is static.
   */
  private CloudPosSoundSourceInjector() {
  }

  /**
   * Assigns without any check, so a null value clears the field and a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The field must stay reachable from this package for this direct write to compile.
   */
  public static void injectApplication(HomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
