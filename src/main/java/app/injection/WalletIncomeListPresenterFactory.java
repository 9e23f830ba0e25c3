package app.injection;

import app.contract.IncomeView;
import app.contract.ProfileModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WalletIncomeListPresenter;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds WalletIncomeListPresenter instances from six providers. Each get() creates a new
 * presenter, so a caller that wants one shared instance has to keep it itself.
 */
public final class WalletIncomeListPresenterFactory implements b_2<WalletIncomeListPresenter> {
  private final a_2<ProfileModel> dataSourceProvider;

  private final a_2<IncomeView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Providers are stored without null checks. A null provider only fails, with a
   * NullPointerException, on the first get().
   */
  public WalletIncomeListPresenterFactory(a_2<ProfileModel> dataSourceProvider,
      a_2<IncomeView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WalletIncomeListPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static WalletIncomeListPresenterFactory create(
      a_2<ProfileModel> dataSourceProvider, a_2<IncomeView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    return new WalletIncomeListPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Static, so it can build a presenter without a factory instance. Each provider's get() runs
   * exactly once per presenter: the two constructor arguments left to right, then the four fields.
   */
  public static WalletIncomeListPresenter providePresenter(
      a_2<ProfileModel> dataSourceProvider, a_2<IncomeView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    WalletIncomeListPresenter instance = new WalletIncomeListPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The fields are set only after the constructor returns, so the constructor must not read
    // them; they are still null there.
    WalletIncomeListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from configProvider lands in the imageLoader field, and the d_2 value from
    // serviceProvider lands in appManager.
    WalletIncomeListPresenter_MembersInjector.injectImageLoader(instance, configProvider.get());
    WalletIncomeListPresenter_MembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
