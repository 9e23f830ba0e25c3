package app.injection;

import app.contract.ReceiptView2;
import app.contract.TradeModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Every get() builds a new ReceiptScanPresenter, and nothing is cached. Two calls give two
 * separate presenters.
 */
public final class ReceiptScanPresenterFactory implements b_2<ReceiptScanPresenter> {
  private final a_2<TradeModel> modelProvider;

  private final a_2<ReceiptView2> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public ReceiptScanPresenterFactory(a_2<TradeModel> modelProvider,
      a_2<ReceiptView2> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Holding only. No source is read and none is null-checked until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReceiptScanPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ReceiptScanPresenterFactory create(a_2<TradeModel> modelProvider,
      a_2<ReceiptView2> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new ReceiptScanPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ReceiptScanPresenter provideInstance(a_2<TradeModel> modelProvider,
      a_2<ReceiptView2> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Only model and view are passed to the constructor. The other four fields stay unset until it
    // returns, so it must not use them.
    ReceiptScanPresenter instance = new ReceiptScanPresenter(modelProvider.get(), viewProvider.get());
    // Each source is read once per presenter, and its value is written without checks.
    ReceiptScanPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ReceiptScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReceiptScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
