package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Sets four fields of a ChangeBankRecordPresenter by direct assignment. The presenter is in
 * another package, so those fields must stay public.
 */
public final class ChangeBankRecordPresenterMembersInjector
    implements MembersInjector<ChangeBankRecordPresenter> {
  /**
   * Stores the value as given, null included; nothing is checked here.
   */
  public static void injectAppManager(ChangeBankRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ChangeBankRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      ChangeBankRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(
      ChangeBankRecordPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
