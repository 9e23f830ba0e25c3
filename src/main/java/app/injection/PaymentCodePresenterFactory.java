package app.injection;

import app.contract.PageSearchModel;
import app.contract.PaymentCodeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 *  工厂
 */
public final class PaymentCodePresenterFactory implements b_2<PaymentCodePresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider fails only later, when
   * get() or newPresenter calls it.
   */
  private final y5.a_2<PageSearchModel> firstProvider;
  private final y5.a_2<PaymentCodeView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public PaymentCodePresenterFactory(y5.a_2<PageSearchModel> firstProvider, y5.a_2<PaymentCodeView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same six arguments in the same order.
   */
  public static PaymentCodePresenterFactory create(y5.a_2<PageSearchModel> firstProvider, y5.a_2<PaymentCodeView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new PaymentCodePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The first two values go to the constructor, and the other four are
   * assigned only after it returns, so the constructor must not depend on them.
   */
  public static PaymentCodePresenter newPresenter(y5.a_2<PageSearchModel> firstProvider, y5.a_2<PaymentCodeView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    PaymentCodePresenter result = new PaymentCodePresenter(firstProvider.get(), secondProvider.get());
    PaymentCodePresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    PaymentCodePresenterInjector.injectApplication(result,  applicationProvider.get());
    PaymentCodePresenterInjector.injectService(result,  serviceProvider.get());
    PaymentCodePresenterInjector.injectHandler(result,  handlerProvider.get());
    return result;
  }

  /**
   * Calls newPresenter on every call, querying all six providers each time. Nothing is cached, so
   * each call returns a new presenter.
   */
  @Override
  public PaymentCodePresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
