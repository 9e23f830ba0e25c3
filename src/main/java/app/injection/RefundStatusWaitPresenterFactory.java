/*
 * Produces RefundStatusWaitPresenter objects for the Dagger graph. The constructor and create
 * store six providers, and get passes them to the static providePresenter. That method constructs
 * the presenter from the WithdrawModel2 and RefundCheckView values and then applies the four
 * static setters of RefundStatusWaitMembersInjector. Each build queries every provider once and
 * returns a new presenter, with nothing kept between calls.
 */
package app.injection;

import app.contract.RefundCheckView;
import app.contract.WithdrawModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusWaitPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * RefundStatusWaitPresenter工厂
 */
public final class RefundStatusWaitPresenterFactory implements Factory<RefundStatusWaitPresenter> {
  /**
   * Supplies the WithdrawModel2 passed first to the constructor; the field name is kept as it
   * stands.
   */
  private final Provider<WithdrawModel2> dataSourceProvider;

  /**
   * Supplies the RefundCheckView passed second to the constructor.
   */
  private final Provider<RefundCheckView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public RefundStatusWaitPresenterFactory(Provider<WithdrawModel2> dataSourceProvider,
      Provider<RefundCheckView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    // References only; no provider is called here.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RefundStatusWaitPresenter get() {
    // Delegates to the static method, so presenters built through the factory and through a direct
    // call are set up the same way.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Returns the concrete factory, taking the six providers in constructor order.
   */
  public static RefundStatusWaitPresenterFactory create(
      Provider<WithdrawModel2> dataSourceProvider,
      Provider<RefundCheckView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    return new RefundStatusWaitPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static RefundStatusWaitPresenter providePresenter(
      Provider<WithdrawModel2> dataSourceProvider,
      Provider<RefundCheckView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    // The instance has to exist before the setters assign its fields. The model provider is read
    // first because Java evaluates arguments left to right.
    RefundStatusWaitPresenter instance = new RefundStatusWaitPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Only the static setters of RefundStatusWaitMembersInjector are used; no injector object is
    // created.
    RefundStatusWaitMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundStatusWaitMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from configProvider is written to imageLoader, and the AppManager value from
    // serviceProvider to appManager.
    RefundStatusWaitMembersInjector.injectImageLoader(instance, configProvider.get());
    // After this call all four fields are assigned, each from a value fetched for this build only,
    // and the presenter is returned.
    RefundStatusWaitMembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
