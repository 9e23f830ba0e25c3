/*
 * Builds CloudPosSoundSourcePresenter objects for Dagger. The presenter is constructed from a
 * MerchantStatusModel and a CloudPosView. An RxErrorHandler, the Application, an ImageLoader and
 * the AppManager are then handed to it through the static inject methods of
 * CloudPosSoundSourceMembersInjector. The get() method only forwards the six stored providers to
 * the static provideInstance, which does the real work. Component code can therefore build a
 * presenter through a factory object or by calling provideInstance directly.
 */
package app.injection;

import app.contract.MerchantStatusModel;
import app.contract.CloudPosView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourcePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so nothing is looked up until get() runs. Each call
 * to get() builds a separate presenter, for example two calls give two instances.
 */
public final class CloudPosSoundSourcePresenterFactory implements Factory<CloudPosSoundSourcePresenter> {
  private final Provider<MerchantStatusModel> modelProvider;

  private final Provider<CloudPosView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * Order matters here: the first two providers feed the presenter constructor and the last four
   * feed member injection, matching the parameter order of provideInstance.
   */
  public CloudPosSoundSourcePresenterFactory(Provider<MerchantStatusModel> modelProvider,
      Provider<CloudPosView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  /**
   * Every call asks all six providers again, so whether two presenters share a model, view or
   * helper depends on how those providers are scoped.
   */
  @Override public CloudPosSoundSourcePresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Static counterpart of the constructor; it resolves nothing and just wraps the providers.
   */
  public static CloudPosSoundSourcePresenterFactory create(
      Provider<MerchantStatusModel> modelProvider,
      Provider<CloudPosView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    return new CloudPosSoundSourcePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static CloudPosSoundSourcePresenter provideInstance(
      Provider<MerchantStatusModel> modelProvider,
      Provider<CloudPosView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    // Constructor arguments are resolved first, so the presenter's constructor runs before any of
    // the four members below are set and cannot rely on them.
    CloudPosSoundSourcePresenter instance = new CloudPosSoundSourcePresenter(modelProvider.get(), secondModelProvider.get());
    // The four injections run in a fixed order after construction; if any provider throws, the
    // presenter is never returned.
    CloudPosSoundSourceMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CloudPosSoundSourceMembersInjector.injectApplication(instance, applicationProvider.get());
    CloudPosSoundSourceMembersInjector.injectImageLoader(instance, serviceProvider.get());
    CloudPosSoundSourceMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
