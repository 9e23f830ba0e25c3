/*
 * Sets appManager, application, mErrorHandler and imageLoader on an existing RoleManagePresenter.
 * injectMembers gets one value from each stored provider and passes it to the matching static
 * setter. RoleManagePresenterFactory.newInstance invokes those same setters directly, so changes
 * to them affect both construction paths. Providers are read on every call.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RoleManagePresenterMembersInjector
    implements MembersInjector<RoleManagePresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public RoleManagePresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Order here is appManager, application, errorHandler, imageLoader, which differs from the
   * factory. Typed providers make a mix-up a compile error.
   */
  public static MembersInjector<RoleManagePresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new RoleManagePresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(RoleManagePresenter instance) {
    // If a provider throws, the fields written before it remain set and the later fields keep
    // whatever they held.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each setter is a direct, unchecked assignment. It needs the presenter field to be public,
   * since this class is in another package.
   */
  public static void injectAppManager(RoleManagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(RoleManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      RoleManagePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(RoleManagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
