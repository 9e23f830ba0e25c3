/*
 * Assigns the error handler, Application, ImageLoader and AppManager to an existing
 * WXAuthPresenter. The four providers are stored at construction and only queried when
 * injectMembers runs. Each fetched value is passed to a public static setter, which other code can
 * also call to set a single field directly.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WXAuthPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WXAuthPresenterMembersInjector implements MembersInjector<WXAuthPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers. None is invoked during construction.
   */
  public WXAuthPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WXAuthPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WXAuthPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches and assigns all four values in a fixed order, replacing any earlier ones. A null
   * instance throws at the first assignment. A throwing provider leaves later fields untouched.
   */
  @Override
  public void injectMembers(WXAuthPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Unchecked write of mErrorHandler. Null is stored as given.
   */
  public static void injectErrorHandler(WXAuthPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Writes the application field with no validation.
   */
  public static void injectApplication(WXAuthPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader exactly as passed.
   */
  public static void injectImageLoader(WXAuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the four writes made by injectMembers. It sets appManager.
   */
  public static void injectAppManager(WXAuthPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
