package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Fills four fields of a DataFilterListPresenter directly. Because the presenter lives in another
 * package, those fields must remain public.
 */
public final class DataFilterListPresenterMembersInjector
    implements MembersInjector<DataFilterListPresenter> {
  /**
   * Assigns the reference without any check, so passing null leaves the field null.
   */
  public static void injectAppManager(DataFilterListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(DataFilterListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      DataFilterListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(DataFilterListPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
