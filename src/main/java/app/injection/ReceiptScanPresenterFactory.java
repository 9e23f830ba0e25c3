/*
 * Builds a ReceiptScanPresenter from six providers. A TradeModel and a ReceiptView2 feed the
 * constructor. The error handler, Application, ImageLoader and AppManager are then set through
 * ReceiptScanPresenterMembersInjector's static setters. get() forwards the stored providers to the
 * static provideInstance, and create wraps the constructor, so both entry points produce
 * presenters wired the same way.
 */
package app.injection;

import app.contract.ReceiptView2;
import app.contract.TradeModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptScanPresenterFactory implements Factory<ReceiptScanPresenter> {
  /**
   * Provides the TradeModel constructor argument. It is read anew each build.
   */
  private final Provider<TradeModel> modelProvider;

  private final Provider<ReceiptView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores provider references only. Values are pulled lazily.
   */
  public ReceiptScanPresenterFactory(Provider<TradeModel> modelProvider,
      Provider<ReceiptView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call constructs a new presenter. The factory never returns an earlier one.
   */
  @Override
  public ReceiptScanPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point that just builds a factory from the given providers.
   */
  public static ReceiptScanPresenterFactory create(Provider<TradeModel> modelProvider,
      Provider<ReceiptView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReceiptScanPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Pulls each of the six providers once, in a fixed order, and returns the wired presenter.
   */
  public static ReceiptScanPresenter provideInstance(Provider<TradeModel> modelProvider,
      Provider<ReceiptView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter must exist before its fields can be written. A throwing model or view provider
    // aborts the build.
    ReceiptScanPresenter instance = new ReceiptScanPresenter(modelProvider.get(), viewProvider.get());
    // Values go in exactly as provided, nulls included. A failure in a later provider discards the
    // partly wired object.
    ReceiptScanPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ReceiptScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceiptScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
