/*
 * Populates four fields of an existing TerminalChangePresenter. injectMembers fetches one value
 * from each stored provider and passes it to a static inject method that assigns the matching
 * presenter field. The static setters also work independently, for callers that hold the values
 * already. imageLoaderProvider carries the AppManager and appManagerProvider carries the
 * ImageLoader, and each value is routed by type.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalChangePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalChangePresenterMembersInjector implements MembersInjector<TerminalChangePresenter> {
  /**
   * Carries the AppManager passed to injectAppManager.
   */
  private final Provider<AppManager> imageLoaderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Carries the ImageLoader passed to injectImageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;

  public TerminalChangePresenterMembersInjector(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TerminalChangePresenter> create(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    // Hands back the MembersInjector interface, not the concrete class.
    return new TerminalChangePresenterMembersInjector(imageLoaderProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TerminalChangePresenter instance) {
    injectAppManager(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
  }

  public static void injectAppManager(TerminalChangePresenter instance,
      AppManager imageLoader) {
    // Cross-package field write, so appManager on the presenter must be public; the value is
    // stored exactly as passed.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(TerminalChangePresenter instance,
      Application application) {
    // Replaces any earlier application value on the instance.
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalChangePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stores the handler in mErrorHandler with no checks.
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader in the imageLoader field.
   */
  public static void injectImageLoader(TerminalChangePresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
