package app.injection;

import app.contract.RangeGroupView;
import app.contract.SignStatusModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RangeListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * RangeListPresenter工厂
 */
public final class RangeListPresenterFactory implements b_2<RangeListPresenter> {
  private final a_2<SignStatusModel> dataSourceProvider;

  private final a_2<RangeGroupView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Stores the six providers unchecked. A null one throws only when providePresenter calls its
   * get().
   */
  public RangeListPresenterFactory(a_2<SignStatusModel> dataSourceProvider,
      a_2<RangeGroupView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * Each call creates a new RangeListPresenter, and each provider is queried again.
   */
  @Override
  public RangeListPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static RangeListPresenterFactory create(a_2<SignStatusModel> dataSourceProvider,
      a_2<RangeGroupView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    return new RangeListPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Builds the presenter in two phases. The SignStatusModel and RangeGroupView values go to the
   * constructor, and the rest are assigned afterwards through RangeListMembersInjector.
   */
  public static RangeListPresenter providePresenter(a_2<SignStatusModel> dataSourceProvider,
      a_2<RangeGroupView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    RangeListPresenter instance = new RangeListPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // These fields are still null while the constructor runs, so it must not use them.
    RangeListMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RangeListMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig writes the c_2 value into imageLoader, and injectService writes the d_2 value
    // into appManager.
    RangeListMembersInjector.injectConfig(instance, configProvider.get());
    RangeListMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
