/*
 * Makes a SettlementRecordDetailPresenter from a CashierModel and a SettlementView, then adds four
 * shared services. The constructor records six providers, and get passes them to the static
 * newPresenter. newPresenter asks each provider once, builds the presenter with the model and
 * view, and routes the remaining values through SettlementRecordDetailPresenterInjector's static
 * setters. Each get returns a presenter of its own.
 */
package app.injection;

import app.contract.CashierModel;
import app.contract.SettlementView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 *  工厂
 */
public final class SettlementRecordDetailPresenterFactory implements Factory<SettlementRecordDetailPresenter> {
  /**
   * Asked first; its CashierModel becomes the presenter's first constructor argument.
   */
  private final javax.inject.Provider<CashierModel> firstProvider;
  private final javax.inject.Provider<SettlementView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Providers are stored, not called, so no model, view or service is created until get runs. A
   * null provider fails only at that point.
   */
  public SettlementRecordDetailPresenterFactory(javax.inject.Provider<CashierModel> firstProvider, javax.inject.Provider<SettlementView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SettlementRecordDetailPresenterFactory create(javax.inject.Provider<CashierModel> firstProvider, javax.inject.Provider<SettlementView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new SettlementRecordDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Static so a presenter can be built from providers alone. The argument order must match the
   * constructor, because each position expects a different type.
   */
  public static SettlementRecordDetailPresenter newPresenter(javax.inject.Provider<CashierModel> firstProvider, javax.inject.Provider<SettlementView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // Construction happens before the four services are injected, so the constructor must not
    // depend on them.
    SettlementRecordDetailPresenter result = new SettlementRecordDetailPresenter(firstProvider.get(), secondProvider.get());
    // The injector's setters write this presenter's m-prefixed fields. If any provider from here
    // on throws, the new presenter is abandoned and the exception reaches the caller of get.
    SettlementRecordDetailPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    SettlementRecordDetailPresenterInjector.injectApplication(result,  applicationProvider.get());
    SettlementRecordDetailPresenterInjector.injectImageLoader(result,  serviceProvider.get());
    SettlementRecordDetailPresenterInjector.injectAppManager(result,  handlerProvider.get());
    return result;
  }

  @Override
  public SettlementRecordDetailPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
