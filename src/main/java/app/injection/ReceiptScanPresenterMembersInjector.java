/*
 * Fills four framework fields of an already built ReceiptScanPresenter. injectMembers reads each
 * of the four stored providers once and hands the value to a static setter. The app manager and
 * image loader land in fields named AppManager and IImageLoader2, while the others use application
 * and mErrorHandler. The setters can be called on their own with ready values, and no provider
 * value is kept between calls.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReceiptScanPresenterMembersInjector
    implements MembersInjector<ReceiptScanPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public ReceiptScanPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Equivalent to the constructor; mismatched provider order does not compile because the Provider
   * types differ.
   */
  public static MembersInjector<ReceiptScanPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ReceiptScanPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ReceiptScanPresenter instance) {
    // Sequence is appManager, application, errorHandler, imageLoader. A throwing provider halts it
    // with the earlier fields already written.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAppManager(ReceiptScanPresenter instance, AppManager appManager) {
    // The target field is named AppManager, matching its type name, so renaming either the field
    // or the setter must be done on both sides.
    instance.AppManager = appManager;
  }

  public static void injectApplication(ReceiptScanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      ReceiptScanPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(ReceiptScanPresenter instance, ImageLoader imageLoader) {
    // The image loader goes into the field IImageLoader2, not imageLoader as on the other
    // presenters. Like all the setters here, this is an unchecked public-field assignment.
    instance.IImageLoader2 = imageLoader;
  }
}
