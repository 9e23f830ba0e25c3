/*
 * Makes ReceiptCodePresenter instances for Dagger. Six providers are captured at construction and
 * used only in get(), which forwards them to the static newPresenter. That method constructs the
 * presenter from a TradeQueryModel and a ReceiptScanView, then hands the error handler,
 * application, image loader and app manager to the static inject methods of
 * ReceiptCodePresenterInjector one after another. Nothing is reused between calls.
 */
package app.injection;

import app.contract.TradeQueryModel;
import app.contract.ReceiptScanView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptCodeFactory implements Factory<ReceiptCodePresenter> {
  private final Provider<TradeQueryModel> modelProvider;

  /**
   * Provides the ReceiptScanView that the presenter receives as its second constructor argument.
   */
  private final Provider<ReceiptScanView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReceiptCodeFactory(
      Provider<TradeQueryModel> modelProvider,
      Provider<ReceiptScanView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call gives a distinct presenter with freshly fetched dependencies.
   */
  @Override
  public ReceiptCodePresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, taking the providers in identical order.
   */
  public static ReceiptCodeFactory create(
      Provider<TradeQueryModel> modelProvider,
      Provider<ReceiptScanView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReceiptCodeFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Steps run in a fixed order: both constructor arguments are fetched, the presenter is built,
   * then the four members are injected. Nothing injected here is visible inside the presenter's
   * constructor.
   */
  public static ReceiptCodePresenter newPresenter(Provider<TradeQueryModel> modelProvider, Provider<ReceiptScanView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    ReceiptCodePresenter receiptCodePresenter = new ReceiptCodePresenter(modelProvider.get(), repositoryProvider.get());
    // If a provider throws from this point on, the exception leaves the method and the
    // half-injected presenter is dropped.
    ReceiptCodePresenterInjector.injectErrorHandler(receiptCodePresenter, errorHandlerProvider.get());
    ReceiptCodePresenterInjector.injectApplication(receiptCodePresenter, applicationProvider.get());
    ReceiptCodePresenterInjector.injectImageLoader(receiptCodePresenter, imageLoaderProvider.get());
    ReceiptCodePresenterInjector.injectAppManager(receiptCodePresenter, appManagerProvider.get());
    return receiptCodePresenter;
  }
}
