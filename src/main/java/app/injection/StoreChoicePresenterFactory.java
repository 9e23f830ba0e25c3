/*
 * Builds StoreChoicePresenter objects from six providers. get forwards to the static
 * providePresenter. That method constructs the presenter from the SignCodeModel and
 * StaffStoreListView values and then passes four more values to static methods of
 * StoreChoicePresenterMembersInjector. Each get call repeats the whole sequence, reads every
 * provider once and returns a new presenter.
 */
package app.injection;

import app.contract.SignCodeModel;
import app.contract.StaffStoreListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreChoicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * StoreChoicePresenter工厂
 */
public final class StoreChoicePresenterFactory implements Factory<StoreChoicePresenter> {
  /**
   * Supplies the SignCodeModel passed first to the constructor; the field name is kept as it
   * stands.
   */
  private final Provider<SignCodeModel> dataSourceProvider;

  /**
   * Supplies the StaffStoreListView passed second to the constructor.
   */
  private final Provider<StaffStoreListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public StoreChoicePresenterFactory(Provider<SignCodeModel> dataSourceProvider,
      Provider<StaffStoreListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Stores the providers without resolving any of them.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StoreChoicePresenter get() {
    // Nothing is cached, so every call yields a new presenter.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Builds the concrete factory, with parameters in the same order as the constructor.
   */
  public static StoreChoicePresenterFactory create(Provider<SignCodeModel> dataSourceProvider,
      Provider<StaffStoreListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    return new StoreChoicePresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static StoreChoicePresenter providePresenter(Provider<SignCodeModel> dataSourceProvider,
      Provider<StaffStoreListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Construction must come before the four calls below, since they receive this instance. The
    // model provider is read before the view provider because Java evaluates arguments left to
    // right.
    StoreChoicePresenter instance = new StoreChoicePresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Calls the static methods directly, so no injector object is created; the error handler and
    // application come first.
    StoreChoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreChoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader receives the ImageLoader value from configProvider, and injectAppManager receives the
    // AppManager value from serviceProvider.
    StoreChoicePresenterMembersInjector.injectImageLoader(instance, configProvider.get());
    StoreChoicePresenterMembersInjector.injectAppManager(instance, serviceProvider.get());
    // Returned only after all four calls have run; no value is checked for null in this method.
    return instance;
  }
}
