package app.injection;

import app.contract.IncomeStatementView;
import app.contract.MerchantToggleModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IncomeStatementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * IncomeStatementPresenter工厂
 */
public final class IncomeStatementPresenterFactory implements b_2<IncomeStatementPresenter> {
  private final a_2<MerchantToggleModel> dataSourceProvider;

  private final a_2<IncomeStatementView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Stores the providers as given without checking them. A null provider throws only when get()
   * first runs.
   */
  public IncomeStatementPresenterFactory(a_2<MerchantToggleModel> dataSourceProvider,
      a_2<IncomeStatementView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call builds a separate IncomeStatementPresenter and asks every provider again.
   */
  @Override
  public IncomeStatementPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static IncomeStatementPresenterFactory create(
      a_2<MerchantToggleModel> dataSourceProvider,
      a_2<IncomeStatementView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    return new IncomeStatementPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Static, so it can be used without a factory instance. The constructor gets the
   * MerchantToggleModel and IncomeStatementView values; the other four are assigned afterwards.
   */
  public static IncomeStatementPresenter providePresenter(
      a_2<MerchantToggleModel> dataSourceProvider,
      a_2<IncomeStatementView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    IncomeStatementPresenter instance = new IncomeStatementPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The constructor runs before these assignments, so it must not rely on any of these fields.
    IncomeStatementMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncomeStatementMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig stores the c_2 value in imageLoader, and injectService stores the d_2 value in
    // appManager.
    IncomeStatementMembersInjector.injectConfig(instance, configProvider.get());
    IncomeStatementMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
