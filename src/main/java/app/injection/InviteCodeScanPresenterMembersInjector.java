package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InviteCodeScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Fills four fields of an InviteCodeScanPresenter by plain assignment. Since the presenter is in
 * another package, those fields must remain public.
 */
public final class InviteCodeScanPresenterMembersInjector
    implements MembersInjector<InviteCodeScanPresenter> {
  /**
   * Stores the argument unchecked; passing null simply leaves the field null.
   */
  public static void injectAppManager(InviteCodeScanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(InviteCodeScanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(InviteCodeScanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(InviteCodeScanPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
