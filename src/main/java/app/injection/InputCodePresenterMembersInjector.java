package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InputCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Static setters only, each assigning one presenter field directly. Those fields must stay public,
 * the presenter being in another package. Nothing is null-checked.
 */
public final class InputCodePresenterMembersInjector implements b_2<InputCodePresenter> {
  public static void injectErrorHandler(InputCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InputCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InputCodePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InputCodePresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
