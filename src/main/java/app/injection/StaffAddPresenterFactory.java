/*
 * Builds a StaffAddPresenter. A StaffRoleModel and a StaffStoreView are passed to its constructor.
 * The error handler, Application, ImageLoader and AppManager are then written into its fields
 * through StaffAddPresenterMembersInjector's static setters. get() delegates to the static
 * provideInstance using the providers captured by the constructor.
 */
package app.injection;

import app.contract.StaffRoleModel;
import app.contract.StaffStoreView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffAddPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StaffAddPresenterFactory implements Factory<StaffAddPresenter> {
  /**
   * Supplies the StaffRoleModel given to the presenter constructor. It is consulted on every
   * build.
   */
  private final Provider<StaffRoleModel> modelProvider;

  private final Provider<StaffStoreView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without invoking them. Fetching waits until a presenter is requested.
   */
  public StaffAddPresenterFactory(Provider<StaffRoleModel> modelProvider,
      Provider<StaffStoreView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * A fresh presenter is built each time. Repeated calls yield distinct objects, because no
   * instance is stored here.
   */
  @Override
  public StaffAddPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor, taking the same provider parameters in the same order.
   */
  public static StaffAddPresenterFactory create(Provider<StaffRoleModel> modelProvider,
      Provider<StaffStoreView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StaffAddPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Shared build logic. It fetches the model and view first, then the four field dependencies.
   */
  public static StaffAddPresenter provideInstance(Provider<StaffRoleModel> modelProvider,
      Provider<StaffStoreView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection first, because the following setters need an existing object. Any
    // exception from these providers ends the build.
    StaffAddPresenter instance = new StaffAddPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order. If one provider throws, the earlier assignments are lost
    // with the discarded instance.
    StaffAddPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StaffAddPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StaffAddPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StaffAddPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
