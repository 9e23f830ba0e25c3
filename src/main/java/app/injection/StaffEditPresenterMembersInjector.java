/*
 * Sets four fields on a StaffEditPresenter that already exists. injectMembers pulls a value from
 * each stored provider and passes it to a static inject method that assigns the field directly.
 * StaffEditPresenterFactory calls those static methods itself with its own values, so changing
 * them changes both paths. imageLoaderProvider yields the AppManager and appManagerProvider yields
 * the ImageLoader, and each reaches the setter of its own type.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class StaffEditPresenterMembersInjector implements MembersInjector<StaffEditPresenter> {
  /**
   * Provides the AppManager, consumed by injectAppManager.
   */
  private final Provider<AppManager> imageLoaderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Provides the ImageLoader, consumed by injectImageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;

  public StaffEditPresenterMembersInjector(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Exposes the result only as a MembersInjector; arguments follow the constructor's order.
   */
  public static MembersInjector<StaffEditPresenter> create(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    return new StaffEditPresenterMembersInjector(imageLoaderProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(StaffEditPresenter instance) {
    injectAppManager(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
  }

  public static void injectAppManager(StaffEditPresenter instance, AppManager imageLoader) {
    // The presenter is in another package, so its appManager field must be public for this
    // assignment to compile; the value is stored without checks.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(StaffEditPresenter instance, Application application) {
    // Overwrites any application reference already present on the instance.
    instance.application = application;
  }

  public static void injectErrorHandler(StaffEditPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader in imageLoader. StaffEditPresenterFactory passes the image loader to
   * this method.
   */
  public static void injectImageLoader(StaffEditPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
