/*
 * Creates WalletIncomeListDetailPresenter objects for Dagger. An IncomeDetailModel and an
 * IncomeDetailView go to the constructor. An RxErrorHandler, the Application, an ImageLoader and
 * an AppManager are then supplied through the static methods of
 * WalletIncomeListDetailPresenterInjector. The six providers are stored by create or the
 * constructor and are asked for values again inside newPresenter on every get call.
 */
package app.injection;

import app.contract.IncomeDetailModel;
import app.contract.IncomeDetailView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WalletIncomeListDetailPresenter;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListDetailPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Dagger Factory; its state is limited to the final provider fields.
 */
public final class WalletIncomeListDetailPresenterFactory implements Factory<WalletIncomeListDetailPresenter> {
  private final Provider<IncomeDetailModel> modelProvider;

  private final Provider<IncomeDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; a bad provider goes unnoticed until the first get.
   */
  public WalletIncomeListDetailPresenterFactory(
      Provider<IncomeDetailModel> modelProvider,
      Provider<IncomeDetailView> viewProvider,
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
   * Returns a new presenter on each call through newPresenter.
   */
  @Override
  public WalletIncomeListDetailPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart to the constructor with matching argument order.
   */
  public static WalletIncomeListDetailPresenterFactory create(
      Provider<IncomeDetailModel> modelProvider,
      Provider<IncomeDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletIncomeListDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Needs only the providers; each is queried exactly once per call.
   */
  public static WalletIncomeListDetailPresenter newPresenter(
      Provider<IncomeDetailModel> modelProvider,
      Provider<IncomeDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view, left to right, and both before any member is set,
    // since the presenter must exist first.
    WalletIncomeListDetailPresenter instance = new WalletIncomeListDetailPresenter(modelProvider.get(), viewProvider.get());
    // The member values follow in the order error handler, application, image loader, app manager.
    WalletIncomeListDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletIncomeListDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    WalletIncomeListDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletIncomeListDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all six provider calls have succeeded.
    return instance;
  }
}
