package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;
import manager.AppManager;
import injector.MembersInjector;

/**
 * Static field setters used by StaffEditPresenterFactory. Each assigns one field directly and
 * stores null as given.
 */
public final class StaffEditPresenterMembersInjector implements MembersInjector<StaffEditPresenter> {
  /**
   * Stores the AppManager in appManager. StaffEditPresenterFactory relies on this when it passes
   * the AppManager here.
   */
  public static void injectImageLoader(StaffEditPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(StaffEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(StaffEditPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader2 in imageLoader. StaffEditPresenterFactory passes the image loader to
   * this method.
   */
  public static void injectAppManager(StaffEditPresenter instance, ImageLoader2 appManager) {
    instance.imageLoader = appManager;
  }
}
