package app.injection;

import app.contract.ReportModel;
import app.contract.ReportView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupFunctionListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 *  工厂
 */
public final class GroupFunctionListPresenterFactory implements b_2<GroupFunctionListPresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider fails only later, when
   * get() or newPresenter calls it.
   */
  private final y5.a_2<ReportModel> firstProvider;
  private final y5.a_2<ReportView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public GroupFunctionListPresenterFactory(y5.a_2<ReportModel> firstProvider, y5.a_2<ReportView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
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
  public static GroupFunctionListPresenterFactory create(y5.a_2<ReportModel> firstProvider, y5.a_2<ReportView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new GroupFunctionListPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The model and view go to the constructor, and the other four values are
   * assigned after it returns, so the constructor must not rely on them.
   */
  public static GroupFunctionListPresenter newPresenter(y5.a_2<ReportModel> firstProvider, y5.a_2<ReportView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    GroupFunctionListPresenter result = new GroupFunctionListPresenter(firstProvider.get(), secondProvider.get());
    GroupFunctionListPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    GroupFunctionListPresenterInjector.injectApplication(result,  applicationProvider.get());
    GroupFunctionListPresenterInjector.injectService(result,  serviceProvider.get());
    GroupFunctionListPresenterInjector.injectHandler(result,  handlerProvider.get());
    return result;
  }

  /**
   * Calls newPresenter on every call, querying all six providers each time. Nothing is cached, so
   * each call returns a new presenter.
   */
  @Override
  public GroupFunctionListPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
