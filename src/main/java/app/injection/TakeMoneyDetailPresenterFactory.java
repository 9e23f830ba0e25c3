/*
 * Builds TakeMoneyDetailPresenter objects for Dagger. get() forwards its six stored providers to
 * the static newInstance. That method calls the presenter constructor with a TakeMoneyDetailModel2
 * and a TakeMoneyDetailView, then fills the error handler, application, image loader and app
 * manager via TakeMoneyDetailPresenterMembersInjector's static setters. No instance is cached, so
 * each get() yields a new presenter and repeats all six lookups.
 */
package app.injection;

import app.contract.TakeMoneyDetailModel2;
import app.contract.TakeMoneyDetailView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeMoneyDetailPresenterFactory implements Factory<TakeMoneyDetailPresenter> {
  /**
   * The repository and service providers supply constructor arguments; the remaining four supply
   * fields set later.
   */
  private final Provider<TakeMoneyDetailModel2> repository;
  private final Provider<TakeMoneyDetailView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TakeMoneyDetailPresenterFactory(Provider<TakeMoneyDetailModel2> repository,
                                         Provider<TakeMoneyDetailView> service,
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
   * Static version of the constructor taking the same providers in the same order.
   */
  public static TakeMoneyDetailPresenterFactory create(Provider<TakeMoneyDetailModel2> repository,
      Provider<TakeMoneyDetailView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyDetailPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TakeMoneyDetailPresenter newInstance(Provider<TakeMoneyDetailModel2> repository,
                                                     Provider<TakeMoneyDetailView> service,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
    // The constructor gets its two values first. The four fields below are not yet set by this
    // method while it runs, so the presenter's constructor must not read them.
    TakeMoneyDetailPresenter instance = new TakeMoneyDetailPresenter(repository.get(), service.get());
    // The setters write public fields of a presenter in another package, in the order
    // errorHandler, application, imageLoader, appManager. A provider exception discards the partly
    // built presenter and reaches the caller.
    TakeMoneyDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: two get() calls perform twelve provider lookups and return two different presenters.
   * Whether underlying objects are shared depends on each provider's binding.
   */
  @Override
  public TakeMoneyDetailPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
