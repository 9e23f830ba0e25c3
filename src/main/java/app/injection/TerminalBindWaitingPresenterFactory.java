package app.injection;

import app.contract.BindStatusModel;
import app.contract.MachineBindView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindWaitingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 *  工厂
 */
public final class TerminalBindWaitingPresenterFactory implements b_2<TerminalBindWaitingPresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider surfaces as a
   * NullPointerException only when get() or newPresenter runs.
   */
  private final y5.a_2<BindStatusModel> firstProvider;
  private final y5.a_2<MachineBindView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public TerminalBindWaitingPresenterFactory(y5.a_2<BindStatusModel> firstProvider, y5.a_2<MachineBindView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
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
  public static TerminalBindWaitingPresenterFactory create(y5.a_2<BindStatusModel> firstProvider, y5.a_2<MachineBindView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new TerminalBindWaitingPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The model and view go to the constructor, and the four remaining values
   * are set afterwards, so the constructor must not use them.
   */
  public static TerminalBindWaitingPresenter newPresenter(y5.a_2<BindStatusModel> firstProvider, y5.a_2<MachineBindView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    TerminalBindWaitingPresenter result = new TerminalBindWaitingPresenter(firstProvider.get(), secondProvider.get());
    TerminalBindWaitingPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    TerminalBindWaitingPresenterInjector.injectApplication(result,  applicationProvider.get());
    TerminalBindWaitingPresenterInjector.injectService(result,  serviceProvider.get());
    TerminalBindWaitingPresenterInjector.injectHandler(result,  handlerProvider.get());
    return result;
  }

  /**
   * Calls newPresenter on every call and queries every provider again. Nothing is cached here, so
   * each call returns a separate presenter.
   */
  @Override
  public TerminalBindWaitingPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
