package app.injection;

import app.contract.DeviceModel;
import app.contract.TradeDetailView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TradeDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds trade detail presenters from six providers, none of which is queried until a presenter is
 * requested.
 */
public final class TradeDetailFactory implements b_2<TradeDetailPresenter> {
  private final a_2<DeviceModel> modelProvider;
  
  private final a_2<TradeDetailView> repositoryProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  public TradeDetailFactory(
      a_2<DeviceModel> modelProvider,
      a_2<TradeDetailView> repositoryProvider,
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
public TradeDetailPresenter get() {
      // Every call builds a fresh presenter; nothing is cached here.
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static TradeDetailFactory create(
      a_2<DeviceModel> modelProvider,
      a_2<TradeDetailView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are only stored here.
    return new TradeDetailFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TradeDetailPresenter newPresenter(a_2<DeviceModel> modelProvider, a_2<TradeDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values are injected after it
    // returns, so it cannot use them.
    TradeDetailPresenter tradeDetailPresenter = new TradeDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in this order.
    TradeDetailPresenterInjector.injectErrorHandler(tradeDetailPresenter, errorHandlerProvider.get());
    TradeDetailPresenterInjector.injectApplication(tradeDetailPresenter, applicationProvider.get());
    TradeDetailPresenterInjector.injectImageLoader(tradeDetailPresenter, imageLoaderProvider.get());
    TradeDetailPresenterInjector.injectAppManager(tradeDetailPresenter, appManagerProvider.get());
    return tradeDetailPresenter;
  }
}
