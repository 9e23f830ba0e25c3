/*
 * Assembles a PaymentCodePresenter from a PageSearchModel and a PaymentCodeView, then injects four
 * shared services. The constructor keeps six providers, and get delegates to the static
 * newPresenter. newPresenter pulls the model and view for the presenter's constructor and then
 * fills the error handler, application, image loader and app manager through
 * PaymentCodePresenterInjector's static setters. A separate presenter is built on every get call.
 */
package app.injection;

import app.contract.PageSearchModel;
import app.contract.PaymentCodeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 *  工厂
 */
public final class PaymentCodePresenterFactory implements Factory<PaymentCodePresenter> {
  /**
   * First provider called during each build; its value is the presenter's first constructor
   * argument.
   */
  private final javax.inject.Provider<PageSearchModel> firstProvider;
  private final javax.inject.Provider<PaymentCodeView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Saves the providers without calling them. A null one is only detected when newPresenter calls
   * get on it, as a NullPointerException.
   */
  public PaymentCodePresenterFactory(javax.inject.Provider<PageSearchModel> firstProvider, javax.inject.Provider<PaymentCodeView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static PaymentCodePresenterFactory create(javax.inject.Provider<PageSearchModel> firstProvider, javax.inject.Provider<PaymentCodeView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new PaymentCodePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Each provider is asked once per call, in parameter order, so providers that return new objects
   * produce fresh ones for each presenter.
   */
  public static PaymentCodePresenter newPresenter(javax.inject.Provider<PageSearchModel> firstProvider, javax.inject.Provider<PaymentCodeView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The constructor runs before this method assigns the four services, so any use of them
    // belongs after construction.
    PaymentCodePresenter result = new PaymentCodePresenter(firstProvider.get(), secondProvider.get());
    // Delegating to the injector keeps one definition of which field each service lands in. If a
    // provider throws from here on, no presenter is returned.
    PaymentCodePresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    PaymentCodePresenterInjector.injectApplication(result,  applicationProvider.get());
    PaymentCodePresenterInjector.injectImageLoader(result,  serviceProvider.get());
    PaymentCodePresenterInjector.injectAppManager(result,  handlerProvider.get());
    return result;
  }

  @Override
  public PaymentCodePresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
