/*
 * Builds a TerminalBindPresenter whose constructor takes a DeviceListModel and a StoreSelectView.
 * The remaining dependencies are assigned by TerminalBindPresenterMembersInjector's static
 * setters, which write mErrorHandler, application, imageLoader and appManager directly. get()
 * passes the stored providers to the static provideInstance, and create gives a static way to
 * obtain the factory.
 */
package app.injection;

import app.contract.DeviceListModel;
import app.contract.StoreSelectView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TerminalBindPresenterFactory implements Factory<TerminalBindPresenter> {
  /**
   * Provides the DeviceListModel constructor argument. It is queried once per build.
   */
  private final Provider<DeviceListModel> modelProvider;

  private final Provider<StoreSelectView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers. None is called at this point.
   */
  public TerminalBindPresenterFactory(Provider<DeviceListModel> modelProvider,
      Provider<StoreSelectView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Produces a new presenter each call. This class keeps nothing between calls.
   */
  @Override
  public TerminalBindPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static factory creation with the same parameters and order as the constructor.
   */
  public static TerminalBindPresenterFactory create(Provider<DeviceListModel> modelProvider,
      Provider<StoreSelectView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TerminalBindPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static build routine used by get(). It reads each provider exactly once per presenter.
   */
  public static TerminalBindPresenter provideInstance(Provider<DeviceListModel> modelProvider,
      Provider<StoreSelectView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction precedes field injection because the setters assign into this instance. A
    // failing model or view provider yields no presenter.
    TerminalBindPresenter instance = new TerminalBindPresenter(modelProvider.get(), viewProvider.get());
    // The four field writes happen in this order. If a later provider throws, the partly built
    // presenter is dropped.
    TerminalBindPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TerminalBindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TerminalBindPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TerminalBindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
