/*
 * Writes appManager, application, mErrorHandler and imageLoader onto an existing
 * TerminalBindResultPresenter. injectMembers fetches one value from each stored provider and sends
 * it to the matching static setter. TerminalBindResultPresenterFactory.newInstance calls the same
 * setters directly, in a different order, so both paths rely on their names and signatures. No
 * provider value is cached between calls.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalBindResultPresenterMembersInjector
    implements MembersInjector<TerminalBindResultPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public TerminalBindResultPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Argument order is appManager, application, errorHandler, imageLoader, unlike the factory.
   * Typed providers turn a swap into a compile error.
   */
  public static MembersInjector<TerminalBindResultPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new TerminalBindResultPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TerminalBindResultPresenter instance) {
    // If a provider throws midway, the earlier fields stay assigned and the later ones keep their
    // previous values.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each setter is an unchecked direct assignment, so a null from a provider is stored as is. It
   * compiles only while the presenter field stays public, since the presenter is in another
   * package.
   */
  public static void injectAppManager(TerminalBindResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TerminalBindResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalBindResultPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(TerminalBindResultPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
