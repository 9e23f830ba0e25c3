package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyWalletPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Assigns four fields of a MyWalletPresenter directly. The presenter lives in another package, so
 * these fields must stay public.
 */
public final class MyWalletPresenterMembersInjector implements MembersInjector<MyWalletPresenter> {
  /**
   * Keeps the reference exactly as passed, null included, without any check.
   */
  public static void injectAppManager(MyWalletPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyWalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      MyWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MyWalletPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
