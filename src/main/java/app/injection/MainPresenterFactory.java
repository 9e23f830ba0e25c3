/*
 * Builds MainPresenter objects from six providers. The constructor and create store the providers,
 * and get forwards them to the static providePresenter. That method constructs the presenter from
 * the UserModel and ProfileView values and then sets four framework values with the static setters
 * of MainPresenter_MembersInjector. Unlike some factories here, it uses that injector class from
 * the presenter package rather than one from this package. Each build reads every provider once
 * and returns a new presenter.
 */
package app.injection;

import app.contract.ProfileView;
import app.contract.UserModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MainPresenter;
import com.belrorio.dzb.mvp.presenter.MainPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * MainPresenter工厂
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Supplies the UserModel passed first to the MainPresenter constructor; the field name is kept
   * as it stands.
   */
  private final Provider<UserModel> dataSourceProvider;

  /**
   * Supplies the ProfileView passed second to the constructor.
   */
  private final Provider<ProfileView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public MainPresenterFactory(Provider<UserModel> dataSourceProvider,
      Provider<ProfileView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Stores the providers without calling get on any of them.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MainPresenter get() {
    // A new presenter is built on every call, and nothing is cached in this factory.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Returns the concrete factory built from the six providers in constructor order.
   */
  public static MainPresenterFactory create(Provider<UserModel> dataSourceProvider,
      Provider<ProfileView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    return new MainPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static MainPresenter providePresenter(Provider<UserModel> dataSourceProvider,
      Provider<ProfileView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Constructing comes before injection, since the setters below need the instance. The model
    // provider is read before the view provider because Java evaluates arguments left to right.
    MainPresenter instance = new MainPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The error handler and application are set before the image loader and app manager; each
    // setter receives a value fetched from its provider just for this call.
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from configProvider is stored as imageLoader and the AppManager value as appManager.
    MainPresenter_MembersInjector.injectImageLoader(instance, configProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, serviceProvider.get());
    // Returned only after all four setters have run; this method does not check any value for
    // null.
    return instance;
  }
}
