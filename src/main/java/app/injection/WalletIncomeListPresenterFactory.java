/*
 * Creates WalletIncomeListPresenter objects from six stored providers. get forwards to the static
 * providePresenter. That method constructs the presenter from the ProfileModel and IncomeView
 * values and then assigns four framework values through WalletIncomeListPresenter_MembersInjector
 * from the presenter package. No state is shared between builds except the providers, so each get
 * gives a new presenter and reads every provider once.
 */
package app.injection;

import app.contract.IncomeView;
import app.contract.ProfileModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WalletIncomeListPresenter;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletIncomeListPresenterFactory implements Factory<WalletIncomeListPresenter> {
  /**
   * Supplies the ProfileModel passed first to the constructor; the field name is kept as it
   * stands.
   */
  private final Provider<ProfileModel> dataSourceProvider;

  /**
   * Supplies the IncomeView passed second to the constructor.
   */
  private final Provider<IncomeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public WalletIncomeListPresenterFactory(Provider<ProfileModel> dataSourceProvider,
      Provider<IncomeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Only stores references; no provider is queried until a presenter is built.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletIncomeListPresenter get() {
    // Each call reaches providePresenter, so no presenter is reused between calls.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Returns the concrete factory built from the six providers, in the same order as the
   * constructor.
   */
  public static WalletIncomeListPresenterFactory create(
      Provider<ProfileModel> dataSourceProvider, Provider<IncomeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    return new WalletIncomeListPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static WalletIncomeListPresenter providePresenter(
      Provider<ProfileModel> dataSourceProvider, Provider<IncomeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    // The presenter must be constructed before the setters can assign its fields. The model
    // provider is read before the view provider because Java evaluates arguments left to right.
    WalletIncomeListPresenter instance = new WalletIncomeListPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The static setters are called directly without an injector instance, starting with the error
    // handler and then the application.
    WalletIncomeListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from configProvider lands in the imageLoader field, and the AppManager value from
    // serviceProvider lands in appManager.
    WalletIncomeListPresenter_MembersInjector.injectImageLoader(instance, configProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectAppManager(instance, serviceProvider.get());
    // By this point all four values are assigned, with no null checks, and a new presenter is
    // returned.
    return instance;
  }
}
