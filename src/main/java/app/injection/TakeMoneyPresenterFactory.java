/*
 * Builds TakeMoneyPresenter objects for the Dagger graph. The six providers are stored by the
 * constructor or by create, and get hands them to the static providePresenter. That method
 * constructs the presenter from the WithdrawModel and LoadingView values and then calls the static
 * setters of TakeMoneyPresenter_MembersInjector, imported from the presenter package. Every build
 * reads each provider once and returns a new presenter.
 */
package app.injection;

import app.contract.LoadingView;
import app.contract.WithdrawModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyPresenter;
import com.belrorio.dzb.mvp.presenter.TakeMoneyPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * TakeMoneyPresenter的工厂
 */
public final class TakeMoneyPresenterFactory implements Factory<TakeMoneyPresenter> {
  /**
   * Supplies the WithdrawModel passed first to the constructor; the field name is kept as it
   * stands.
   */
  private final Provider<WithdrawModel> dataSourceProvider;

  /**
   * Supplies the LoadingView passed second to the constructor.
   */
  private final Provider<LoadingView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public TakeMoneyPresenterFactory(Provider<WithdrawModel> dataSourceProvider,
      Provider<LoadingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Holds the providers only; they are queried later, in providePresenter.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TakeMoneyPresenter get() {
    // Delegates fully, so calling get twice builds two separate presenters.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Creates the concrete factory, taking the six providers in constructor order.
   */
  public static TakeMoneyPresenterFactory create(Provider<WithdrawModel> dataSourceProvider,
      Provider<LoadingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    return new TakeMoneyPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static TakeMoneyPresenter providePresenter(Provider<WithdrawModel> dataSourceProvider,
      Provider<LoadingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // The setters below need an existing instance, so the presenter is constructed first. Java
    // evaluates the constructor arguments left to right, so the model provider is read before the
    // view provider.
    TakeMoneyPresenter instance = new TakeMoneyPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The error handler and application are set before the image loader and app manager, each from
    // a value fetched only for this build.
    TakeMoneyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from configProvider ends up in imageLoader, and the AppManager value from
    // serviceProvider in appManager.
    TakeMoneyPresenter_MembersInjector.injectImageLoader(instance, configProvider.get());
    TakeMoneyPresenter_MembersInjector.injectAppManager(instance, serviceProvider.get());
    // Returned once all four setters have run; nulls from providers pass through without checks.
    return instance;
  }
}
