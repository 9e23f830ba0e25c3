/*
 * Builds RangeListPresenter objects from six stored providers. get forwards to the static
 * providePresenter. That method constructs the presenter from the SignStatusModel and
 * RangeGroupView values and then calls four static setters of RangeListMembersInjector. Those
 * setters write the presenter fields mErrorHandler, application, IImageLoader2 and AppManager.
 * Every build reads each provider once and returns a new presenter.
 */
package app.injection;

import app.contract.RangeGroupView;
import app.contract.SignStatusModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RangeListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * RangeListPresenter工厂
 */
public final class RangeListPresenterFactory implements Factory<RangeListPresenter> {
  /**
   * Supplies the SignStatusModel passed first to the constructor; the field name is kept as it
   * stands.
   */
  private final Provider<SignStatusModel> dataSourceProvider;

  /**
   * Supplies the RangeGroupView passed second to the constructor.
   */
  private final Provider<RangeGroupView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public RangeListPresenterFactory(Provider<SignStatusModel> dataSourceProvider,
      Provider<RangeGroupView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Only stores references; no provider is queried until a build.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RangeListPresenter get() {
    // Nothing is cached, so two calls return two separate presenters.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Creates the concrete factory, with parameters in constructor order.
   */
  public static RangeListPresenterFactory create(Provider<SignStatusModel> dataSourceProvider,
      Provider<RangeGroupView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    return new RangeListPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static RangeListPresenter providePresenter(Provider<SignStatusModel> dataSourceProvider,
      Provider<RangeGroupView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // The presenter has to be constructed before the setters below can write to it. The model
    // provider is read before the view provider because Java evaluates arguments left to right.
    RangeListPresenter instance = new RangeListPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Static setters are used, so no RangeListMembersInjector instance or its providers are
    // involved.
    RangeListMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RangeListMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader writes the ImageLoader value into imageLoader, and injectAppManager writes the AppManager value
    // into appManager.
    RangeListMembersInjector.injectImageLoader(instance, configProvider.get());
    // Through RangeListMembersInjector, the image loader line above writes IImageLoader2, and this
    // line writes the field spelled AppManager.
    RangeListMembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
