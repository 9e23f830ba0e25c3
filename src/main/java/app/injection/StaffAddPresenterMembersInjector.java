package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffAddPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

public final class StaffAddPresenterMembersInjector
    implements MembersInjector<StaffAddPresenter> {
  /**
   * Assigns the reference unchecked, so a null argument leaves the field null.
   */
  public static void injectAppManager(StaffAddPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(StaffAddPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      StaffAddPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(StaffAddPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
