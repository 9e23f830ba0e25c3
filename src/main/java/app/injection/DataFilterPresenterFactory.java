/*
 * Builds a new DataFilterPresenter each time one is requested. The constructor stores six
 * providers, and get passes them to the static newPresenter. newPresenter pulls a PayQueryModel
 * and a DataFilterView for the presenter's constructor. It then pulls four shared services and
 * writes them in through DataFilterPresenterInjector's static setters. Nothing is cached, so every
 * get call asks all six providers again.
 */
package app.injection;

import app.contract.PayQueryModel;
import app.contract.DataFilterView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 *  数据筛选
 */
public final class DataFilterPresenterFactory implements Factory<DataFilterPresenter> {
  /**
   * Supplies the first constructor argument, and newPresenter asks it before any other provider;
   * the five fields below are asked in the order they are declared.
   */
  private final javax.inject.Provider<PayQueryModel> firstProvider;
  private final javax.inject.Provider<DataFilterView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory costs nothing. A
   * null provider is not caught here and surfaces later as a NullPointerException inside
   * newPresenter.
   */
  public DataFilterPresenterFactory(javax.inject.Provider<PayQueryModel> firstProvider, javax.inject.Provider<DataFilterView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static DataFilterPresenterFactory create(javax.inject.Provider<PayQueryModel> firstProvider, javax.inject.Provider<DataFilterView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new DataFilterPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Can also be called without a factory instance. The caller must pass providers in the same
   * order as the constructor, because the types differ only by position in the call.
   */
  public static DataFilterPresenter newPresenter(javax.inject.Provider<PayQueryModel> firstProvider, javax.inject.Provider<DataFilterView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The presenter is constructed before the four services are assigned, so while its constructor
    // runs, this method has not yet set those fields.
    DataFilterPresenter result = new DataFilterPresenter(firstProvider.get(), secondProvider.get());
    // Reusing the injector's setters keeps the field names in one place. If any provider from here
    // on throws, the partly filled presenter is dropped and nothing is returned.
    DataFilterPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    DataFilterPresenterInjector.injectApplication(result,  applicationProvider.get());
    DataFilterPresenterInjector.injectImageLoader(result,  serviceProvider.get());
    DataFilterPresenterInjector.injectAppManager(result,  handlerProvider.get());
    return result;
  }

  @Override
  public DataFilterPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
