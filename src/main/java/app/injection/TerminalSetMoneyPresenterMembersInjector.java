package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalSetMoneyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;
import manager.AppManager;
import injector.MembersInjector;

/**
 * Static field setters for TerminalSetMoneyPresenter. Each one assigns a single field and stores
 * null values as given.
 */
public final class TerminalSetMoneyPresenterMembersInjector implements MembersInjector<TerminalSetMoneyPresenter> {
  /**
   * Stores the AppManager in appManager, even though the method is named injectImageLoader.
   */
  public static void injectImageLoader(TerminalSetMoneyPresenter instance,
      AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(TerminalSetMoneyPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalSetMoneyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader2 in imageLoader, even though the method is named injectAppManager.
   */
  public static void injectAppManager(TerminalSetMoneyPresenter instance,
      ImageLoader2 appManager) {
    instance.imageLoader = appManager;
  }
}
