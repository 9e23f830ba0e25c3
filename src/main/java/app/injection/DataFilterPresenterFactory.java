package app.injection;

import app.contract.PayQueryModel;
import app.contract.DataFilterView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 *  数据筛选
 */
public final class DataFilterPresenterFactory implements b_2<DataFilterPresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider fails only later, when
   * get() or newPresenter calls it.
   */
  private final y5.a_2<PayQueryModel> firstProvider;
  private final y5.a_2<DataFilterView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public DataFilterPresenterFactory(y5.a_2<PayQueryModel> firstProvider, y5.a_2<DataFilterView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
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
  public static DataFilterPresenterFactory create(y5.a_2<PayQueryModel> firstProvider, y5.a_2<DataFilterView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new DataFilterPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The model and view go to the constructor, and the other four values are
   * assigned after it returns, so it must not rely on them.
   */
  public static DataFilterPresenter newPresenter(y5.a_2<PayQueryModel> firstProvider, y5.a_2<DataFilterView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    DataFilterPresenter result = new DataFilterPresenter(firstProvider.get(), secondProvider.get());
    DataFilterPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    DataFilterPresenterInjector.injectApplication(result,  applicationProvider.get());
    DataFilterPresenterInjector.injectService(result,  serviceProvider.get());
    DataFilterPresenterInjector.injectHandler(result,  handlerProvider.get());
    return result;
  }

  /**
   * Each call runs newPresenter again and queries all providers. Nothing is cached, so each call
   * returns a new presenter.
   */
  @Override
  public DataFilterPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
