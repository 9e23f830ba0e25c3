package app.injection;

import app.contract.TradeQueryModel2;
import app.contract.ActionView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalSetMoneyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 * 工厂
 */
public final class TerminalSetMoneyPresenterFactory implements b_2<TerminalSetMoneyPresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider surfaces as a
   * NullPointerException only when get() or newPresenter runs.
   */
  private final y5.a_2<TradeQueryModel2> firstProvider;
  private final y5.a_2<ActionView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public TerminalSetMoneyPresenterFactory(y5.a_2<TradeQueryModel2> firstProvider, y5.a_2<ActionView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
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
  public static TerminalSetMoneyPresenterFactory create(y5.a_2<TradeQueryModel2> firstProvider, y5.a_2<ActionView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new TerminalSetMoneyPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The four values after the model and view are set through
   * TerminalSetMoneyPresenterMembersInjector once the constructor returns, so it must not use
   * them.
   */
  public static TerminalSetMoneyPresenter newPresenter(y5.a_2<TradeQueryModel2> firstProvider, y5.a_2<ActionView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    TerminalSetMoneyPresenter result = new TerminalSetMoneyPresenter(firstProvider.get(), secondProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectService(result, serviceProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectHandler(result, handlerProvider.get());

    return result;
  }

  /**
   * Calls newPresenter on every call and queries every provider again. Nothing is cached here, so
   * each call returns a separate presenter.
   */
  @Override public TerminalSetMoneyPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
