/*
 * A Dagger member injector for ChangePwdPresenter. It holds four providers, and on injectMembers
 * it fetches each value and writes it into the matching presenter field. The static create and the
 * single-field inject methods let component code build the injector or set one field without an
 * instance.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangePwdMembersInjector implements MembersInjector<ChangePwdPresenter> {
  /**
   * Storing providers instead of values means each injectMembers call runs get() again. Sharing of
   * the results depends on the providers' scopes.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only; nothing is fetched at construction.
   */
  public ChangePwdMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChangePwdPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChangePwdMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChangePwdPresenter instance) {
    // The fixed order is error handler, application, image loader, app manager. Each value is
    // fetched right before it is assigned, so a provider that throws leaves the later fields
    // unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A null is stored without
   * a check.
   */
  public static void injectErrorHandler(ChangePwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChangePwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChangePwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
