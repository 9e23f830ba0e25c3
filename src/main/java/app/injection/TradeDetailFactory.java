/*
 * Supplies TradeDetailPresenter instances to Dagger. On each get(), the six providers stored by
 * the constructor are passed to the static newPresenter. That method constructs the presenter with
 * a DeviceModel and a TradeDetailView, then assigns its error handler, application, image loader
 * and app manager through the static methods of TradeDetailPresenterInjector. No presenter is
 * cached.
 */
package app.injection;

import app.contract.DeviceModel;
import app.contract.TradeDetailView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TradeDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeDetailFactory implements Factory<TradeDetailPresenter> {
  private final Provider<DeviceModel> modelProvider;
  
  /**
   * Provides the TradeDetailView that is the presenter's second constructor argument.
   */
  private final Provider<TradeDetailView> repositoryProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public TradeDetailFactory(
      Provider<DeviceModel> modelProvider,
      Provider<TradeDetailView> repositoryProvider,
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
   * Every call asks all six providers once and returns a presenter not shared with earlier calls.
   */
  @Override
public TradeDetailPresenter get() {
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Same as the constructor; the six providers keep their order, model first and app manager last.
   */
  public static TradeDetailFactory create(
      Provider<DeviceModel> modelProvider,
      Provider<TradeDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeDetailFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view are fetched before construction and the other four only afterwards, so the
   * presenter's constructor runs before those four fields are set.
   */
  public static TradeDetailPresenter newPresenter(Provider<DeviceModel> modelProvider, Provider<TradeDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    TradeDetailPresenter tradeDetailPresenter = new TradeDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Uses static setters, so this path works without any TradeDetailPresenterInjector instance.
    TradeDetailPresenterInjector.injectErrorHandler(tradeDetailPresenter, errorHandlerProvider.get());
    TradeDetailPresenterInjector.injectApplication(tradeDetailPresenter, applicationProvider.get());
    TradeDetailPresenterInjector.injectImageLoader(tradeDetailPresenter, imageLoaderProvider.get());
    TradeDetailPresenterInjector.injectAppManager(tradeDetailPresenter, appManagerProvider.get());
    return tradeDetailPresenter;
  }
}
