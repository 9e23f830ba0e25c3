package app.injection;

import app.contract.TradeQueryModel;
import app.contract.ReceiptScanView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds receipt code presenters from six providers, none of which is queried until a presenter is
 * requested.
 */
public final class ReceiptCodeFactory implements b_2<ReceiptCodePresenter> {
  private final a_2<TradeQueryModel> modelProvider;

  private final a_2<ReceiptScanView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public ReceiptCodeFactory(
      a_2<TradeQueryModel> modelProvider,
      a_2<ReceiptScanView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReceiptCodePresenter get() {
    // Every call builds a fresh presenter; nothing is cached here.
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ReceiptCodeFactory create(
      a_2<TradeQueryModel> modelProvider,
      a_2<ReceiptScanView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are only stored here.
    return new ReceiptCodeFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ReceiptCodePresenter newPresenter(a_2<TradeQueryModel> modelProvider, a_2<ReceiptScanView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values are injected after it
    // returns, so it cannot use them.
    ReceiptCodePresenter receiptCodePresenter = new ReceiptCodePresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in this order.
    ReceiptCodePresenterInjector.injectErrorHandler(receiptCodePresenter, errorHandlerProvider.get());
    ReceiptCodePresenterInjector.injectApplication(receiptCodePresenter, applicationProvider.get());
    ReceiptCodePresenterInjector.injectImageLoader(receiptCodePresenter, imageLoaderProvider.get());
    ReceiptCodePresenterInjector.injectAppManager(receiptCodePresenter, appManagerProvider.get());
    return receiptCodePresenter;
  }
}
