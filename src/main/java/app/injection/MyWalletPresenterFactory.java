/*
 * Builds MyWalletPresenter objects for Dagger. get() hands the six stored providers to the static
 * newInstance. That method constructs the presenter with a WalletModel and a DrawCashView, then
 * sets the error handler, application, image loader and app manager via
 * MyWalletPresenterMembersInjector's static setters. No instance is kept, so each get() returns a
 * new presenter after six provider lookups.
 */
package app.injection;

import app.contract.DrawCashView;
import app.contract.WalletModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyWalletPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
  /**
   * The repository and service providers are read for the constructor; the other four for field
   * writes after it.
   */
  private final Provider<WalletModel> repository;
  private final Provider<DrawCashView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyWalletPresenterFactory(Provider<WalletModel> repository,
                                  Provider<DrawCashView> service,
                                  Provider<RxErrorHandler> errorHandlerProvider,
                                  Provider<Application> applicationProvider,
                                  Provider<ImageLoader> imageLoaderProvider,
                                  Provider<AppManager> appManagerProvider) {
    this.repository = repository;
    this.service = service;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shortcut equal to the constructor with the same six providers.
   */
  public static MyWalletPresenterFactory create(Provider<WalletModel> repository,
      Provider<DrawCashView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyWalletPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyWalletPresenter newInstance(Provider<WalletModel> repository,
                                              Provider<DrawCashView> service,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider,
                                              Provider<AppManager> appManagerProvider) {
    // The constructor receives its two values before any field below is set by this method, so the
    // presenter's constructor cannot rely on them.
    MyWalletPresenter instance = new MyWalletPresenter(repository.get(), service.get());
    // Field writes go straight to public fields of the presenter in another package. If a provider
    // throws here, the instance is discarded and the exception reaches get()'s caller.
    MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWalletPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: each call costs six lookups, so five calls mean thirty lookups and five separate
   * presenters.
   */
  @Override
  public MyWalletPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
