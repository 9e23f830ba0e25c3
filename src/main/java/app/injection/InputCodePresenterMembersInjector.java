/*
 * Assigns the error handler, Application, ImageLoader and AppManager to an already constructed
 * InputCodePresenter. The four providers are held until injectMembers runs, which reads each one
 * and passes the result to a static setter. The setters are public and static, so other code can
 * set a single field without a provider.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InputCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InputCodePresenterMembersInjector implements MembersInjector<InputCodePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers. No provider is invoked during construction.
   */
  public InputCodePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InputCodePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InputCodePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches and assigns all four dependencies in a fixed order. A provider that throws leaves the
   * fields after it unset. A null instance fails at the first assignment.
   */
  @Override
  public void injectMembers(InputCodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment to mErrorHandler. Whatever value arrives, null included, is stored.
   */
  public static void injectErrorHandler(InputCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Unlike the other presenters' setters in this package, the Application goes into the field
   * named mApplication. Renaming that field breaks this line.
   */
  public static void injectApplication(InputCodePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the ImageLoader as given, with no validation.
   */
  public static void injectImageLoader(InputCodePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Final setter in the injectMembers sequence. It writes appManager.
   */
  public static void injectAppManager(InputCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
