package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalChangePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;
import manager.AppManager;
import injector.MembersInjector;

/**
 * Static field setters for TerminalChangePresenter. Each one assigns one field directly, with no
 * null check on the value.
 */
public final class TerminalChangePresenterMembersInjector implements MembersInjector<TerminalChangePresenter> {
  /**
   * Despite its name, this stores the AppManager in appManager. A null instance throws
   * NullPointerException.
   */
  public static void injectImageLoader(TerminalChangePresenter instance,
      AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(TerminalChangePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalChangePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader2 in the imageLoader field.
   */
  public static void injectAppManager(TerminalChangePresenter instance, ImageLoader2 appManager) {
    instance.imageLoader = appManager;
  }
}
