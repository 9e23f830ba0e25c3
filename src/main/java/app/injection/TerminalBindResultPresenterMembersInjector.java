package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Fills four fields of a TerminalBindResultPresenter by plain assignment. The presenter sits in
 * another package, so the fields must be public.
 */
public final class TerminalBindResultPresenterMembersInjector
    implements MembersInjector<TerminalBindResultPresenter> {
  /**
   * Stores the given reference with no null check, so a null argument leaves the field null.
   */
  public static void injectAppManager(TerminalBindResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TerminalBindResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalBindResultPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(TerminalBindResultPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
