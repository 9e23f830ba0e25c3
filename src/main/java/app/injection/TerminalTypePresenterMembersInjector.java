/*
 * Assigns the AppManager, Application, RxErrorHandler and ImageLoader to a TerminalTypePresenter
 * after it has been built. The constructor keeps four providers. injectMembers reads a value from
 * each and passes it to a static setter that writes one field. TerminalTypePresenterFactory calls
 * the same setters directly, so both construction paths go through them.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalTypePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalTypePresenterMembersInjector implements MembersInjector<TerminalTypePresenter> {
  /**
   * The AppManager comes through serviceProvider and the ImageLoader through configProvider.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  public TerminalTypePresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns a new injector each time.
   */
  public static MembersInjector<TerminalTypePresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new TerminalTypePresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Fields are written in the order app manager, application, error handler, image loader. A
   * second call reads all four providers again and replaces the stored values.
   */
  @Override
  public void injectMembers(TerminalTypePresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * A single assignment with no null check. The field must be public to be reachable from this
   * package.
   */
  public static void injectAppManager(TerminalTypePresenter instance, AppManager service) {
    instance.appManager = service;
  }

  public static void injectApplication(TerminalTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalTypePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(TerminalTypePresenter instance, ImageLoader config) {
    instance.imageLoader = config;
  }

}
