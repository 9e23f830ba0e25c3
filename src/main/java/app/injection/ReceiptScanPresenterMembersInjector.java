package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Fills four fields of a ReceiptScanPresenter by direct assignment. The presenter is in another
 * package, so these fields must stay public.
 */
public final class ReceiptScanPresenterMembersInjector
    implements MembersInjector<ReceiptScanPresenter> {
  /**
   * Stores the reference as given, null included. There is no check here.
   */
  public static void injectAppManager(ReceiptScanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ReceiptScanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      ReceiptScanPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ReceiptScanPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
