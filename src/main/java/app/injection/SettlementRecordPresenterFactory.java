/*
 * Provides SettlementRecordPresenter instances to Dagger. A TradeListModel and a
 * SettlementRecordView are obtained for the constructor. The RxErrorHandler, Application,
 * ImageLoader and AppManager values are then handed to the static methods of
 * SettlementRecordPresenterMembersInjector, a class in this package. The providers are captured
 * once and queried again inside newPresenter for every get.
 */
package app.injection;

import app.contract.TradeListModel;
import app.contract.SettlementRecordView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Dagger Factory whose only state is its six final providers.
 */
public final class SettlementRecordPresenterFactory implements Factory<SettlementRecordPresenter> {
  private final Provider<TradeListModel> modelProvider;

  private final Provider<SettlementRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves each provider as is; no lookup happens here.
   */
  public SettlementRecordPresenterFactory(
      Provider<TradeListModel> modelProvider,
      Provider<SettlementRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new presenter for every call rather than reusing one.
   */
  @Override
  public SettlementRecordPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor, taking arguments in identical order.
   */
  public static SettlementRecordPresenterFactory create(
      Provider<TradeListModel> modelProvider,
      Provider<SettlementRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettlementRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works without a factory instance and calls get once per provider.
   */
  public static SettlementRecordPresenter newPresenter(
      Provider<TradeListModel> modelProvider,
      Provider<SettlementRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor needs both model and view, so these two are fetched first, left to right.
    SettlementRecordPresenter instance = new SettlementRecordPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager; an
    // exception from any provider ends the method without returning the presenter.
    SettlementRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettlementRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettlementRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettlementRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
