package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;

import manager.AppManager;

import injector.MembersInjector;

/**
 * Sets four fields of a RoleManagePresenter by direct assignment. The presenter is in a different
 * package, so these fields must stay public.
 */
public final class RoleManagePresenterMembersInjector
    implements MembersInjector<RoleManagePresenter> {
  /**
   * Assigns whatever reference is passed, null included; there is no validation here.
   */
  public static void injectAppManager(RoleManagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RoleManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      RoleManagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(RoleManagePresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
