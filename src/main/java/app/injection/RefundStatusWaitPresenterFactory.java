package app.injection;

import app.contract.RefundCheckView;
import app.contract.WithdrawModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusWaitPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * RefundStatusWaitPresenter工厂
 */
public final class RefundStatusWaitPresenterFactory implements b_2<RefundStatusWaitPresenter> {
  private final a_2<WithdrawModel2> dataSourceProvider;

  private final a_2<RefundCheckView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Stores the providers without checks. A null one fails only when get() is first called.
   */
  public RefundStatusWaitPresenterFactory(a_2<WithdrawModel2> dataSourceProvider,
      a_2<RefundCheckView> repositoryProvider,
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
   * Each call yields a new RefundStatusWaitPresenter and queries every provider again.
   */
  @Override
  public RefundStatusWaitPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static RefundStatusWaitPresenterFactory create(
      a_2<WithdrawModel2> dataSourceProvider,
      a_2<RefundCheckView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    return new RefundStatusWaitPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * The WithdrawModel2 and RefundCheckView values are passed to the constructor in that order. The
   * remaining four are assigned afterwards through RefundStatusWaitMembersInjector.
   */
  public static RefundStatusWaitPresenter providePresenter(
      a_2<WithdrawModel2> dataSourceProvider,
      a_2<RefundCheckView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> configProvider, a_2<d_2> serviceProvider) {
    RefundStatusWaitPresenter instance = new RefundStatusWaitPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Injection follows construction, so the constructor sees these four fields as null.
    RefundStatusWaitMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundStatusWaitMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from configProvider is written to imageLoader, and the d_2 value from
    // serviceProvider to appManager.
    RefundStatusWaitMembersInjector.injectConfig(instance, configProvider.get());
    RefundStatusWaitMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
