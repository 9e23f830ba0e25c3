/*
 * Fills the four injectable fields of an existing ImmerseBillPresenter: mErrorHandler,
 * application, imageLoader and appManager. injectMembers reads each stored provider once and hands
 * the value to the matching static setter. ImmerseBillPresenterFactory calls those same static
 * setters right after constructing a presenter, so both paths write identical fields.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseBillPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImmerseBillPresenterMembersInjector implements MembersInjector<ImmerseBillPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers. Nothing is fetched until injectMembers is called.
   */
  public ImmerseBillPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ImmerseBillPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ImmerseBillPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites all four fields on every call. Calling it twice replaces earlier values with fresh
   * provider results. A null instance causes a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(ImmerseBillPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field write with no null check. A null errorHandler leaves mErrorHandler null.
   */
  public static void injectErrorHandler(ImmerseBillPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Writes the presenter's application field directly. Any value, including null, is accepted as
   * given.
   */
  public static void injectApplication(ImmerseBillPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ImmerseBillPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the four setters that injectMembers invokes in sequence.
   */
  public static void injectAppManager(ImmerseBillPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
