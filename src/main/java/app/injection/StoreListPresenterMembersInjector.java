/*
 * Writes four dependencies into an existing StoreListPresenter: mErrorHandler, application,
 * imageLoader and appManager. injectMembers pulls each stored provider once and routes the value
 * through a public static setter. Other code can call those setters directly to set a single field
 * without providers.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class StoreListPresenterMembersInjector implements MembersInjector<StoreListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers.
   */
  public StoreListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StoreListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StoreListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches and assigns all four values in a fixed order. A throwing provider leaves later fields
   * untouched. A null instance fails at the first write.
   */
  @Override
  public void injectMembers(StoreListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Unchecked write of mErrorHandler. A null argument is stored as null.
   */
  public static void injectErrorHandler(StoreListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Writes the application field exactly as given.
   */
  public static void injectApplication(StoreListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader without validation.
   */
  public static void injectImageLoader(StoreListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Final assignment in the injectMembers sequence. It writes appManager.
   */
  public static void injectAppManager(StoreListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
