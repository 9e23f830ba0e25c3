/*
 * Injects four shared objects into a WalletIncomeListDetailPresenter once it has been constructed:
 * the RxErrorHandler, Application, ImageLoader and AppManager. The injector owns one Provider for
 * each. injectMembers calls get() on all four and passes the values to static methods that write
 * the presenter's fields directly, so the presenter holds none of them until this completes.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Carries no per-presenter state, only the four Providers, so one instance can inject many
 * presenters in turn.
 */
public final class WalletIncomeListDetailPresenterInjector implements MembersInjector<WalletIncomeListDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WalletIncomeListDetailPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WalletIncomeListDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WalletIncomeListDetailPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Whether presenters end up sharing the same objects depends only on the Providers' scopes,
   * since get() is called anew for each presenter.
   */
  @Override
  public void injectMembers(WalletIncomeListDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(WalletIncomeListDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalletIncomeListDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletIncomeListDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites the field each time it runs, even with null.
   */
  public static void injectAppManager(WalletIncomeListDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
