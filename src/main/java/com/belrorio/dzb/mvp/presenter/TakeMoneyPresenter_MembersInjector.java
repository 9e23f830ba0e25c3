package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import imageloader.ImageLoader2;
import injection.FieldInjector;
import manager.ActivityStackManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly. It runs after the constructor, so these
 * fields are still null inside the constructor.
 */
public final class TakeMoneyPresenter_MembersInjector implements FieldInjector<TakeMoneyPresenter> {

  public static void injectErrorHandler(TakeMoneyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyPresenter instance, ActivityStackManager appManager) {
    instance.appManager = appManager;
  }
}
