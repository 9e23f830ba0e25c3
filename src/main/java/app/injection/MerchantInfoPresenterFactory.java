/*
 * Creates MerchantInfoPresenter objects for the Dagger graph. The six providers are stored by the
 * constructor or by create, and get passes them to the static providePresenter. That method
 * constructs the presenter from the MerchantSignModel and FaceAuthView values and then calls four
 * static setters of MerchantInfoMembersInjector. No value is cached between builds, so each get
 * returns a new presenter and reads each provider once.
 */
package app.injection;

import app.contract.FaceAuthView;
import app.contract.MerchantSignModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * MerchantInfoPresenter 工厂
 */
public final class MerchantInfoPresenterFactory implements Factory<MerchantInfoPresenter> {
  /**
   * Supplies the MerchantSignModel given first to the constructor; the field name is kept as it
   * stands.
   */
  private final Provider<MerchantSignModel> dataSourceProvider;

  /**
   * Supplies the FaceAuthView given second to the constructor.
   */
  private final Provider<FaceAuthView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public MerchantInfoPresenterFactory(Provider<MerchantSignModel> dataSourceProvider,
      Provider<FaceAuthView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Holds the providers only; they are not queried until get runs.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MerchantInfoPresenter get() {
    // Delegates fully to the static method, so a call through the factory and a direct static call
    // build presenters the same way.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Builds the concrete factory, with parameters in the same order as the constructor.
   */
  public static MerchantInfoPresenterFactory create(Provider<MerchantSignModel> dataSourceProvider,
      Provider<FaceAuthView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    return new MerchantInfoPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static MerchantInfoPresenter providePresenter(Provider<MerchantSignModel> dataSourceProvider,
      Provider<FaceAuthView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // The instance must exist before the setters run. Java evaluates the constructor arguments
    // left to right, so the model provider is read first.
    MerchantInfoPresenter instance = new MerchantInfoPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The static setters are called directly, so no MerchantInfoMembersInjector object or its
    // providers take part.
    MerchantInfoMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MerchantInfoMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader puts the ImageLoader value into imageLoader; injectAppManager puts the AppManager value into
    // appManager.
    MerchantInfoMembersInjector.injectImageLoader(instance, configProvider.get());
    MerchantInfoMembersInjector.injectAppManager(instance, serviceProvider.get());
    // By this point the error handler, application, image loader and app manager have all been
    // assigned, with no null checks along the way.
    return instance;
  }
}
