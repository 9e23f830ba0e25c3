/*
 * Produces TakeMoneyEnterCodePresenter instances for Dagger. A RechargeModel and a DialogView are
 * fetched for the constructor. The RxErrorHandler, Application, ImageLoader and AppManager are
 * then pushed in through the static methods of TakeMoneyEnterCodePresenterInjector. The factory
 * keeps the six providers from construction and asks each of them again, via newPresenter, every
 * time get is called.
 */
package app.injection;

import app.contract.RechargeModel;
import app.contract.DialogView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.belrorio.dzb.mvp.presenter.TakeMoneyEnterCodePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Dagger Factory that holds nothing besides its final providers.
 */
public final class TakeMoneyEnterCodePresenterFactory implements Factory<TakeMoneyEnterCodePresenter> {
  private final Provider<RechargeModel> modelProvider;

  private final Provider<DialogView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers only; none is called until a presenter is requested.
   */
  public TakeMoneyEnterCodePresenterFactory(
      Provider<RechargeModel> modelProvider,
      Provider<DialogView> viewProvider,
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
   * Returns a distinct presenter per call; nothing is memoised.
   */
  @Override
  public TakeMoneyEnterCodePresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static form of the constructor, same argument order.
   */
  public static TakeMoneyEnterCodePresenterFactory create(
      Provider<RechargeModel> modelProvider,
      Provider<DialogView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyEnterCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory object; six provider lookups per presenter.
   */
  public static TakeMoneyEnterCodePresenter newPresenter(
      Provider<RechargeModel> modelProvider,
      Provider<DialogView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are resolved first, model then view, because the instance must
    // exist before members can be set.
    TakeMoneyEnterCodePresenter instance = new TakeMoneyEnterCodePresenter(modelProvider.get(), viewProvider.get());
    // Members follow in the order error handler, application, image loader, app manager.
    TakeMoneyEnterCodePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyEnterCodePresenterInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyEnterCodePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyEnterCodePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if every provider call above succeeded.
    return instance;
  }
}
