/*
 * Builds StaffEditPresenter objects for Dagger. MerchantDetailModel and RoleStatusView values go
 * to the constructor. Then the static methods of StaffEditPresenterMembersInjector write
 * mErrorHandler, application, imageLoader and appManager straight into the presenter's fields.
 * Only those static methods are used, not the injector's own providers, so the values come solely
 * from the six providers held here and requested anew by newPresenter on every get.
 */
package app.injection;

import app.contract.MerchantDetailModel;
import app.contract.RoleStatusView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory and keeps nothing but provider references.
 */
public final class StaffEditPresenterFactory implements Factory<StaffEditPresenter> {
  private final Provider<MerchantDetailModel> modelProvider;

  private final Provider<RoleStatusView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; resolution waits until get.
   */
  public StaffEditPresenterFactory(
      Provider<MerchantDetailModel> modelProvider,
      Provider<RoleStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter per call, built through newPresenter.
   */
  @Override
  public StaffEditPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart to the constructor with the same parameter order.
   */
  public static StaffEditPresenterFactory create(
      Provider<MerchantDetailModel> modelProvider,
      Provider<RoleStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StaffEditPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Can run from providers alone; each one's get is called exactly once.
   */
  public static StaffEditPresenter newPresenter(
      Provider<MerchantDetailModel> modelProvider,
      Provider<RoleStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view, and both before any field can be assigned on the new
    // instance.
    StaffEditPresenter instance = new StaffEditPresenter(modelProvider.get(), viewProvider.get());
    // Sets mErrorHandler through the shared static setter, which stores the value as given.
    StaffEditPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Assigns the presenter's application field.
    StaffEditPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Assigns the presenter's imageLoader field from the ImageLoader provider.
    StaffEditPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If any provider throws before this point, the partly filled instance is dropped and never
    // returned.
    StaffEditPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // By this point all four fields hold whatever the providers returned, null included.
    return instance;
  }
}
