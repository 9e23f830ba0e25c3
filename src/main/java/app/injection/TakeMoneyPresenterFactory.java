package app.injection;

import app.contract.LoadingView;
import app.contract.WithdrawModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyPresenter;
import com.belrorio.dzb.mvp.presenter.TakeMoneyPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * TakeMoneyPresenter的工厂
 */
public final class TakeMoneyPresenterFactory implements b_2<TakeMoneyPresenter> {
  private final a_2<WithdrawModel> dataSourceProvider;

  private final a_2<LoadingView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Providers are held unresolved and unchecked. A null one leads to a NullPointerException on the
   * first get().
   */
  public TakeMoneyPresenterFactory(a_2<WithdrawModel> dataSourceProvider,
      a_2<LoadingView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * No caching happens here: each get() yields a new TakeMoneyPresenter.
   */
  @Override
  public TakeMoneyPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static TakeMoneyPresenterFactory create(a_2<WithdrawModel> dataSourceProvider,
      a_2<LoadingView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    return new TakeMoneyPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Each provider is read once per presenter. The WithdrawModel value is fetched before the
   * LoadingView value because Java evaluates arguments left to right.
   */
  public static TakeMoneyPresenter providePresenter(a_2<WithdrawModel> dataSourceProvider,
      a_2<LoadingView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    TakeMoneyPresenter instance = new TakeMoneyPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Injection runs after construction, so the TakeMoneyPresenter constructor sees these four
    // fields as null.
    TakeMoneyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from configProvider ends up in imageLoader, and the d_2 value from
    // serviceProvider in appManager.
    TakeMoneyPresenter_MembersInjector.injectImageLoader(instance, configProvider.get());
    TakeMoneyPresenter_MembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
