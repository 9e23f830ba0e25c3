package app.injection;

import app.contract.SignCodeModel;
import app.contract.StaffStoreListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreChoicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * StoreChoicePresenter工厂
 */
public final class StoreChoicePresenterFactory implements b_2<StoreChoicePresenter> {
  private final a_2<SignCodeModel> dataSourceProvider;

  private final a_2<StaffStoreListView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Providers are held as given with no null checks. A null one throws only on the first get().
   */
  public StoreChoicePresenterFactory(a_2<SignCodeModel> dataSourceProvider,
      a_2<StaffStoreListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * No caching: every get() builds a new StoreChoicePresenter.
   */
  @Override
  public StoreChoicePresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static StoreChoicePresenterFactory create(a_2<SignCodeModel> dataSourceProvider,
      a_2<StaffStoreListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    return new StoreChoicePresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Each provider is read once per presenter. The SignCodeModel value comes before the
   * StaffStoreListView value, and both come before the four injected values.
   */
  public static StoreChoicePresenter providePresenter(a_2<SignCodeModel> dataSourceProvider,
      a_2<StaffStoreListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    StoreChoicePresenter instance = new StoreChoicePresenter(dataSourceProvider.get(), repositoryProvider.get());
    // These calls run after the constructor has returned, so the constructor must not use what
    // they set.
    StoreChoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreChoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSupport receives the c_2 value from configProvider, and injectDataSource receives the
    // d_2 value from serviceProvider.
    StoreChoicePresenterMembersInjector.injectSupport(instance, configProvider.get());
    StoreChoicePresenterMembersInjector.injectDataSource(instance, serviceProvider.get());
    return instance;
  }
}
