package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourcePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * 云pos音源
 * {@link CloudPosSoundSourcePresenter}
 */
public final class CloudPosSoundSourceMembersInjector implements MembersInjector<CloudPosSoundSourcePresenter>{
  
  /**
   * Instantiates a new cloud pos sound source members injector.
   */
  public CloudPosSoundSourceMembersInjector() {}

  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;

  public CloudPosSoundSourceMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CloudPosSoundSourcePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CloudPosSoundSourceMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CloudPosSoundSourcePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Inject error handler.
   *
   * @param instance the instance
   * @param errorHandler the error handler
   */
  public static void injectErrorHandler(CloudPosSoundSourcePresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the presenter field directly, so that field must stay visible from this package; no
    // null check is made.
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Inject application.
   *
   * @param instance the instance
   * @param application the application
   */
  public static void injectApplication(CloudPosSoundSourcePresenter instance,
      Application application) {
    // A later call replaces the earlier value, so the last one injected wins.
    instance.application = application;
  }

  /**
   * Inject image loader.
   *
   * @param instance the instance
   * @param imageLoader the image loader
   */
  public static void injectImageLoader(CloudPosSoundSourcePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Inject app manager.
   *
   * @param instance the instance
   * @param appManager the app manager
   */
  public static void injectAppManager(CloudPosSoundSourcePresenter instance,
      AppManager appManager) {
    // Each method sets exactly one field and leaves the others unchanged.
    instance.appManager = appManager;
  }
}
