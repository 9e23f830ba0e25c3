/*
 * Builds ReceiptTimeoutPresenter objects for Dagger. get() passes the six stored providers to the
 * static newInstance. That method constructs the presenter from a MerchantInfoModel3 and a
 * FaceCheckView, then fills the error handler, application, image loader and app manager through
 * ReceiptTimeoutPresenterMembersInjector's static setters. No result is cached, so each get()
 * creates a new presenter and queries every provider again.
 */
package app.injection;

import app.contract.FaceCheckView;
import app.contract.MerchantInfoModel3;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptTimeoutPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptTimeoutPresenterFactory implements Factory<ReceiptTimeoutPresenter> {
  /**
   * The two leading providers feed the constructor; the four trailing ones feed field setters run
   * after construction.
   */
  private final Provider<MerchantInfoModel3> repository;
  private final Provider<FaceCheckView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ReceiptTimeoutPresenterFactory(Provider<MerchantInfoModel3> repository,
                                        Provider<FaceCheckView> service,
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
   * Static counterpart of the constructor, same six providers in the same order.
   */
  public static ReceiptTimeoutPresenterFactory create(Provider<MerchantInfoModel3> repository,
      Provider<FaceCheckView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReceiptTimeoutPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ReceiptTimeoutPresenter newInstance(Provider<MerchantInfoModel3> repository,
                                                    Provider<FaceCheckView> service,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
    // Constructor values are resolved first. While the presenter's constructor runs, this method
    // has not yet filled the four framework fields.
    ReceiptTimeoutPresenter instance = new ReceiptTimeoutPresenter(repository.get(), service.get());
    // The setters write public presenter fields from another package. Order is errorHandler,
    // application, imageLoader, appManager. A throw from any provider abandons the partly filled
    // instance and reaches the caller of get().
    ReceiptTimeoutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReceiptTimeoutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptTimeoutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceiptTimeoutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: two get() calls produce two distinct presenters and twelve provider lookups. Whether
   * they share the model, view or handler depends on how each provider is bound.
   */
  @Override
  public ReceiptTimeoutPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
