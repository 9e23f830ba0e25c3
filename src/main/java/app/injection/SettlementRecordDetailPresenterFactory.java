package app.injection;

import app.contract.CashierModel;
import app.contract.SettlementView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 *  工厂
 */
public final class SettlementRecordDetailPresenterFactory implements b_2<SettlementRecordDetailPresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider surfaces as a
   * NullPointerException only when get() or newPresenter runs.
   */
  private final y5.a_2<CashierModel> firstProvider;
  private final y5.a_2<SettlementView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public SettlementRecordDetailPresenterFactory(y5.a_2<CashierModel> firstProvider, y5.a_2<SettlementView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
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
  public static SettlementRecordDetailPresenterFactory create(y5.a_2<CashierModel> firstProvider, y5.a_2<SettlementView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new SettlementRecordDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The model and view go to the constructor, and the four remaining values
   * are set afterwards, so the constructor must not use them.
   */
  public static SettlementRecordDetailPresenter newPresenter(y5.a_2<CashierModel> firstProvider, y5.a_2<SettlementView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    SettlementRecordDetailPresenter result = new SettlementRecordDetailPresenter(firstProvider.get(), secondProvider.get());
    SettlementRecordDetailPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    SettlementRecordDetailPresenterInjector.injectApplication(result,  applicationProvider.get());
    SettlementRecordDetailPresenterInjector.injectService(result,  serviceProvider.get());
    SettlementRecordDetailPresenterInjector.injectHandler(result,  handlerProvider.get());
    return result;
  }

  /**
   * Calls newPresenter on every call and queries every provider again. Nothing is cached here, so
   * each call returns a separate presenter.
   */
  @Override
  public SettlementRecordDetailPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
