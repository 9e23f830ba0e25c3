/*
 * Builds TerminalBindResultPresenter objects for Dagger. get() passes the six stored providers to
 * the static newInstance. That method constructs the presenter with a StaffModel and a RoleView,
 * then sets four framework fields through TerminalBindResultPresenterMembersInjector's static
 * setters. No result is kept, so every get() creates a fresh presenter with six new provider
 * lookups. The same static setters are what
 * TerminalBindResultPresenterMembersInjector.injectMembers uses, so both paths fill the same
 * fields.
 */
package app.injection;

import app.contract.RoleView;
import app.contract.StaffModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalBindResultPresenterFactory implements Factory<TerminalBindResultPresenter> {
  /**
   * The first two providers go to the constructor; the last four are read only for field setters
   * after it.
   */
  private final Provider<StaffModel> repository;
  private final Provider<RoleView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TerminalBindResultPresenterFactory(Provider<StaffModel> repository,
                                            Provider<RoleView> service,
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
   * Static equivalent of the constructor with the same argument order.
   */
  public static TerminalBindResultPresenterFactory create(Provider<StaffModel> repository,
      Provider<RoleView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TerminalBindResultPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalBindResultPresenter newInstance(Provider<StaffModel> repository,
                                                        Provider<RoleView> service,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<AppManager> appManagerProvider) {
    // Constructor values are fetched before any field below, so during the presenter's constructor
    // this method has not yet assigned them.
    TerminalBindResultPresenter instance = new TerminalBindResultPresenter(repository.get(), service.get());
    // The setters assign public presenter fields from this other package, starting with the error
    // handler and ending with the app manager. A throwing provider drops the partly built
    // presenter.
    TerminalBindResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TerminalBindResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TerminalBindResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TerminalBindResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: three calls make eighteen lookups and produce three separate presenters; sharing of
   * the supplied objects depends on provider bindings.
   */
  @Override
  public TerminalBindResultPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
