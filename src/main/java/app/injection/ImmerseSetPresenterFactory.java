/*
 * Builds ImmerseSetPresenter objects for Dagger. get() forwards the six stored providers to the
 * static newInstance. That method constructs the presenter from a CardBaseModel and a
 * ReceiptBaseView2, then writes four framework fields through ImmerseSetPresenterMembersInjector's
 * static setters. Nothing is reused between calls, so each get() gives a new presenter and
 * triggers six new provider lookups.
 */
package app.injection;

import app.contract.CardBaseModel;
import app.contract.ReceiptBaseView2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseSetPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmerseSetPresenterFactory implements Factory<ImmerseSetPresenter> {
  /**
   * The first two providers supply constructor arguments; the last four supply fields set
   * afterwards.
   */
  private final Provider<CardBaseModel> repository;
  private final Provider<ReceiptBaseView2> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ImmerseSetPresenterFactory(Provider<CardBaseModel> repository,
                                    Provider<ReceiptBaseView2> service,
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
   * Static form of the constructor with identical argument order.
   */
  public static ImmerseSetPresenterFactory create(Provider<CardBaseModel> repository,
      Provider<ReceiptBaseView2> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImmerseSetPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ImmerseSetPresenter newInstance(Provider<CardBaseModel> repository,
                                                Provider<ReceiptBaseView2> service,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
    // Constructor values come first. While the presenter's constructor runs, the fields filled
    // below have not yet been set by this method.
    ImmerseSetPresenter instance = new ImmerseSetPresenter(repository.get(), service.get());
    // The setters assign public fields of the presenter across packages. Order here is
    // errorHandler, application, imageLoader, appManager. If a provider throws, the caller of
    // get() sees the exception and never gets the partly built object.
    ImmerseSetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImmerseSetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ImmerseSetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ImmerseSetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * For example, calling get() twice yields two different presenters after twelve lookups in
   * total. Whether the looked-up objects are the same each time depends on each provider's
   * binding.
   */
  @Override
  public ImmerseSetPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
