/*
 * Builds DataFilterListPresenter objects for Dagger. get() sends the six stored providers to the
 * static newInstance, which calls the presenter constructor with a MerchantSaveModel and an
 * ExpandListView. It then sets the error handler, application, image loader and app manager
 * through DataFilterListPresenterMembersInjector's static setters. No instance is cached, so each
 * get() produces a fresh presenter and a fresh round of provider lookups.
 */
package app.injection;

import app.contract.ExpandListView;
import app.contract.MerchantSaveModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFilterListPresenterFactory implements Factory<DataFilterListPresenter> {
  /**
   * The repository and service providers go to the constructor; the other four are used only for
   * field writes after it returns.
   */
  private final Provider<MerchantSaveModel> repository;
  private final Provider<ExpandListView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public DataFilterListPresenterFactory(Provider<MerchantSaveModel> repository,
                                        Provider<ExpandListView> service,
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
   * Static twin of the constructor, taking the six providers in the same order.
   */
  public static DataFilterListPresenterFactory create(Provider<MerchantSaveModel> repository,
      Provider<ExpandListView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataFilterListPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DataFilterListPresenter newInstance(Provider<MerchantSaveModel> repository,
                                                    Provider<ExpandListView> service,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
    // The two constructor values are fetched before the presenter exists. The four fields below
    // are still unset by this method while the presenter's constructor runs, so code there must
    // not depend on them.
    DataFilterListPresenter instance = new DataFilterListPresenter(repository.get(), service.get());
    // Direct field writes through the injector's setters; the presenter is in another package, so
    // the fields must stay public. If any provider throws here, the partly filled instance is
    // never returned.
    DataFilterListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataFilterListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataFilterListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DataFilterListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: three get() calls make eighteen provider lookups and yield three distinct presenters.
   * Whether they share a model or handler depends on each provider's binding.
   */
  @Override
  public DataFilterListPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
