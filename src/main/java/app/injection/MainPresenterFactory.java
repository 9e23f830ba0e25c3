package app.injection;

import app.contract.ProfileView;
import app.contract.UserModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MainPresenter;
import com.belrorio.dzb.mvp.presenter.MainPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * MainPresenter工厂
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<UserModel> dataSourceProvider;

  private final a_2<ProfileView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Providers are kept as given and nothing is resolved here. A null provider surfaces only when
   * get() is first called.
   */
  public MainPresenterFactory(a_2<UserModel> dataSourceProvider,
      a_2<ProfileView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * Returns a fresh MainPresenter on every call; this factory does no caching.
   */
  @Override
  public MainPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static MainPresenterFactory create(a_2<UserModel> dataSourceProvider,
      a_2<ProfileView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    return new MainPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * The constructor takes the UserModel and ProfileView values. Java evaluates them left to right,
   * so the UserModel provider is always asked first.
   */
  public static MainPresenter providePresenter(a_2<UserModel> dataSourceProvider,
      a_2<ProfileView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    MainPresenter instance = new MainPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Field injection follows construction, so these four fields are null inside the MainPresenter
    // constructor.
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from configProvider is stored as imageLoader and the d_2 value as appManager.
    MainPresenter_MembersInjector.injectImageLoader(instance, configProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
