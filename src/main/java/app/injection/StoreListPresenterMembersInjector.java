package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Static setters only. Each one writes a presenter field directly, so those fields must stay
 * public because the presenter is in another package. Nothing is null-checked.
 */
public final class StoreListPresenterMembersInjector implements b_2<StoreListPresenter> {
  public static void injectErrorHandler(StoreListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StoreListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StoreListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StoreListPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
