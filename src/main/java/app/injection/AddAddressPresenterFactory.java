/*
 * Builds an AddAddressPresenter by combining constructor injection with field injection. get()
 * passes the six stored providers to the static provideInstance. provideInstance pulls an
 * AddressModel and an AddressView for the constructor, then sets the error handler, Application,
 * ImageLoader and AppManager through the static setters of AddAddressPresenterMembersInjector.
 * Those setters need an existing object, so the constructor call must come before them.
 */
package app.injection;

import app.contract.AddressModel;
import app.contract.AddressView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddAddressPresenter;
import com.belrorio.dzb.mvp.presenter.AddAddressPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
  /**
   * Supplies the model argument of the presenter constructor. It is read again on every build, not
   * cached in this class.
   */
  private final Provider<AddressModel> modelProvider;

  private final Provider<AddressView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No dependency is fetched until get() runs, so creating the factory
   * never triggers any provider.
   */
  public AddAddressPresenterFactory(Provider<AddressModel> modelProvider,
      Provider<AddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new presenter. Two calls give two distinct
   * instances, each wired with whatever the providers return at that moment.
   */
  @Override
  public AddAddressPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point with the same effect as the constructor. It lets a caller obtain the
   * factory without naming the constructor.
   */
  public static AddAddressPresenterFactory create(Provider<AddressModel> modelProvider,
      Provider<AddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddAddressPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so a presenter can be built straight from providers without a factory instance. get()
   * delegates here, so both paths produce identically wired objects.
   */
  public static AddAddressPresenter provideInstance(Provider<AddressModel> modelProvider,
      Provider<AddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go into the constructor. If either provider throws, the build stops before
    // any field is set.
    AddAddressPresenter instance = new AddAddressPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order after construction. If a later provider throws, the
    // partly wired instance is dropped and nothing is returned.
    AddAddressPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddAddressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
