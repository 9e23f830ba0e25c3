package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Static setters called after construction, each writing one field directly. Those fields must
 * stay public because the presenter is in another package. Values are not null-checked.
 */
public final class TerminalBindPresenterMembersInjector implements b_2<TerminalBindPresenter> {
  public static void injectErrorHandler(TerminalBindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TerminalBindPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TerminalBindPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TerminalBindPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
