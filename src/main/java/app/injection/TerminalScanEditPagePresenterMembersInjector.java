/*
 * Fills four fields of an already constructed TerminalScanEditPagePresenter: mErrorHandler,
 * application, imageLoader and appManager. injectMembers pulls each stored provider once and hands
 * the result to the matching static setter. TerminalScanEditPagePresenterFactory calls these same
 * static setters after construction, so changing a setter changes both injection paths.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanEditPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalScanEditPagePresenterMembersInjector implements MembersInjector<TerminalScanEditPagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without calling them. Values are requested only in injectMembers.
   */
  public TerminalScanEditPagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TerminalScanEditPagePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TerminalScanEditPagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reassigns all four fields on each call using fresh provider results. A provider that throws
   * leaves later fields unset. A null instance fails on the first write.
   */
  @Override
  public void injectMembers(TerminalScanEditPagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the error handler unconditionally. A null argument results in a null mErrorHandler.
   */
  public static void injectErrorHandler(TerminalScanEditPagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Direct assignment of the Application, with no validation.
   */
  public static void injectApplication(TerminalScanEditPagePresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Writes imageLoader exactly as passed.
   */
  public static void injectImageLoader(TerminalScanEditPagePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Final setter in the injectMembers sequence. It writes appManager.
   */
  public static void injectAppManager(TerminalScanEditPagePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
