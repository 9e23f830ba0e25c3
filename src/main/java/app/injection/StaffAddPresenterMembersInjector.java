/*
 * Fills appManager, application, mErrorHandler and imageLoader on a StaffAddPresenter that already
 * exists. injectMembers reads each of the four stored providers once and forwards the value to the
 * matching static setter. The setters are public and static, so they can also be used directly
 * with ready values. Nothing is retained between calls.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffAddPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class StaffAddPresenterMembersInjector
    implements MembersInjector<StaffAddPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public StaffAddPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as the constructor. Because the four Provider types differ, a swapped argument fails to
   * compile.
   */
  public static MembersInjector<StaffAddPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new StaffAddPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(StaffAddPresenter instance) {
    // Assigns appManager, application, errorHandler, imageLoader in turn. A throwing provider
    // stops the sequence with earlier fields already set.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain assignments with no null check; a null value from a provider is stored unchanged. They
   * also depend on the presenter's fields being public across packages.
   */
  public static void injectAppManager(StaffAddPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(StaffAddPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      StaffAddPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(StaffAddPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
