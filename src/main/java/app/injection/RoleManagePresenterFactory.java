/*
 * Builds RoleManagePresenter objects for Dagger. get() hands the six stored providers to the
 * static newInstance. That method constructs the presenter from a SettingsModel and a
 * RoleListView, then sets four framework fields via RoleManagePresenterMembersInjector's static
 * setters. Because nothing is cached, each get() results in a new presenter and a fresh set of six
 * lookups.
 */
package app.injection;

import app.contract.RoleListView;
import app.contract.SettingsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleManagePresenterFactory implements Factory<RoleManagePresenter> {
  /**
   * The first two providers are for the constructor; the other four are for field assignments
   * afterwards.
   */
  private final Provider<SettingsModel> repository;
  private final Provider<RoleListView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RoleManagePresenterFactory(Provider<SettingsModel> repository,
                                    Provider<RoleListView> service,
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
   * Static equivalent of the constructor with matching argument order.
   */
  public static RoleManagePresenterFactory create(Provider<SettingsModel> repository,
      Provider<RoleListView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RoleManagePresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RoleManagePresenter newInstance(Provider<SettingsModel> repository,
                                                Provider<RoleListView> service,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
    // The two constructor arguments are fetched before the fields below are set by this method, so
    // the presenter's constructor must not rely on them.
    RoleManagePresenter instance = new RoleManagePresenter(repository.get(), service.get());
    // The setters assign public fields across packages, starting with the error handler. If a
    // provider throws, the half-built presenter is never returned.
    RoleManagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RoleManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RoleManagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RoleManagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: four calls give four separate presenters after twenty-four lookups, six per call.
   */
  @Override
  public RoleManagePresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
