package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WXAuthPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Only static setters, each writing one presenter field. Those fields must stay public, since the
 * presenter sits in another package. Nulls are stored as given.
 */
public final class WXAuthPresenterMembersInjector implements b_2<WXAuthPresenter> {
  public static void injectErrorHandler(WXAuthPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WXAuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WXAuthPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WXAuthPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
