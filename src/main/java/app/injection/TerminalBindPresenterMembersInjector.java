/*
 * Assigns the error handler, Application, ImageLoader and AppManager to an already built
 * TerminalBindPresenter. injectMembers reads each provider once and passes the value to the
 * matching static setter. TerminalBindPresenterFactory calls the same static setters right after
 * construction, so both paths write the fields mErrorHandler, application, imageLoader and
 * appManager.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalBindPresenterMembersInjector implements MembersInjector<TerminalBindPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers. Nothing is fetched during construction.
   */
  public TerminalBindPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TerminalBindPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TerminalBindPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites all four fields with fresh provider values on every call. A null instance triggers
   * a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(TerminalBindPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain write of mErrorHandler with no null check.
   */
  public static void injectErrorHandler(TerminalBindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Assigns the application field exactly as passed, null included.
   */
  public static void injectApplication(TerminalBindPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TerminalBindPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes appManager. It is the last step that injectMembers performs.
   */
  public static void injectAppManager(TerminalBindPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
