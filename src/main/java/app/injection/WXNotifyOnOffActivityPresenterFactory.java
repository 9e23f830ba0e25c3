/*
 * Builds a WXNotifyOnOffActivityPresenter from a StatisticsModel and a StatisticsView, then
 * injects four shared services. The constructor stores six providers, and get passes them to the
 * static newPresenter. newPresenter asks each provider once, constructs the presenter with the
 * model and view, and fills the rest via WXNotifyOnOffActivityPresenterInjector's static setters.
 * Each get call produces its own presenter instance.
 */
package app.injection;

import app.contract.StatisticsModel;
import app.contract.StatisticsView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WXNotifyOnOffActivityPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 *  工厂
 */
public final class WXNotifyOnOffActivityPresenterFactory implements Factory<WXNotifyOnOffActivityPresenter> {
  /**
   * Asked first in every build, and supplies the presenter's first constructor argument.
   */
  private final javax.inject.Provider<StatisticsModel> firstProvider;
  private final javax.inject.Provider<StatisticsView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Holds the providers without calling them. A null provider goes unnoticed until newPresenter
   * calls get on it and a NullPointerException is thrown.
   */
  public WXNotifyOnOffActivityPresenterFactory(javax.inject.Provider<StatisticsModel> firstProvider, javax.inject.Provider<StatisticsView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static WXNotifyOnOffActivityPresenterFactory create(javax.inject.Provider<StatisticsModel> firstProvider, javax.inject.Provider<StatisticsView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new WXNotifyOnOffActivityPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Can be used without a factory instance. Each provider is asked once, in the order of the
   * parameters, from model through app manager.
   */
  public static WXNotifyOnOffActivityPresenter newPresenter(javax.inject.Provider<StatisticsModel> firstProvider, javax.inject.Provider<StatisticsView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // Construction comes first, so during the constructor this method has not yet assigned any of
    // the four services.
    WXNotifyOnOffActivityPresenter result = new WXNotifyOnOffActivityPresenter(firstProvider.get(), secondProvider.get());
    // Reuses the injector's static setters so the field mapping lives in one class. If a provider
    // from here on throws, the presenter is discarded and get fails with that exception.
    WXNotifyOnOffActivityPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    WXNotifyOnOffActivityPresenterInjector.injectApplication(result,  applicationProvider.get());
    WXNotifyOnOffActivityPresenterInjector.injectImageLoader(result,  serviceProvider.get());
    WXNotifyOnOffActivityPresenterInjector.injectAppManager(result,  handlerProvider.get());
    return result;
  }

  @Override
  public WXNotifyOnOffActivityPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
