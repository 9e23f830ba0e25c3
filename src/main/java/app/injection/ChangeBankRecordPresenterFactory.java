/*
 * Builds ChangeBankRecordPresenter objects for Dagger. The constructor stores six providers, and
 * get() passes them to the static newInstance. newInstance pulls a HomeModel3 and a BankRecordView
 * for the presenter's constructor, then fills four framework fields through the static setters of
 * ChangeBankRecordPresenterMembersInjector. Nothing is cached here, so every get() call builds a
 * new presenter and asks all six providers again. The static create and newInstance give the same
 * wiring without needing a factory object held elsewhere.
 */
package app.injection;

import app.contract.BankRecordView;
import app.contract.HomeModel3;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBankRecordPresenterFactory
    implements Factory<ChangeBankRecordPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the remaining four are read only
   * after construction, to fill fields.
   */
  private final Provider<HomeModel3> repository;
  private final Provider<BankRecordView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChangeBankRecordPresenterFactory(Provider<HomeModel3> repository,
                                          Provider<BankRecordView> service,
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
   * Same as calling the constructor with the same six providers in the same order.
   */
  public static ChangeBankRecordPresenterFactory create(Provider<HomeModel3> repository,
      Provider<BankRecordView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBankRecordPresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangeBankRecordPresenter newInstance(Provider<HomeModel3> repository,
                                                      Provider<BankRecordView> service,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first, so while the presenter's constructor runs, this
    // method has not yet set any of the four framework fields.
    ChangeBankRecordPresenter instance =
        new ChangeBankRecordPresenter(repository.get(), service.get());
    // Each setter writes a field of the presenter directly, and the presenter sits in another
    // package, so those fields must stay public for this to compile. The order here is
    // errorHandler, application, imageLoader, appManager. That differs from injectMembers, which
    // only matters if a provider has side effects or throws; a throw drops the half-filled
    // presenter and reaches the caller of get().
    ChangeBankRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangeBankRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeBankRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeBankRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: two get() calls return two separate presenters and make twelve provider lookups, six
   * each. Whether the looked-up objects are shared depends on how each provider is bound.
   */
  @Override
  public ChangeBankRecordPresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
