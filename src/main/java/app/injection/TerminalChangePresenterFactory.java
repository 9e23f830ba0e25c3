package app.injection;

import app.contract.TransactionBaseView;
import app.contract.FaceBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalChangePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 * 更换终端工厂
 */
public final class TerminalChangePresenterFactory implements b_2<TerminalChangePresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider surfaces as a
   * NullPointerException only when get() or newPresenter runs.
   */
  private final y5.a_2<TransactionBaseView> firstProvider;
  private final y5.a_2<FaceBaseView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public TerminalChangePresenterFactory(y5.a_2<TransactionBaseView> firstProvider, y5.a_2<FaceBaseView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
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
  public static TerminalChangePresenterFactory create(y5.a_2<TransactionBaseView> firstProvider, y5.a_2<FaceBaseView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new TerminalChangePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter from two views. The remaining four values are set through
   * TerminalChangePresenterMembersInjector after construction, so the constructor must not use
   * them.
   */
  public static TerminalChangePresenter newPresenter(y5.a_2<TransactionBaseView> firstProvider, y5.a_2<FaceBaseView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    TerminalChangePresenter result = new TerminalChangePresenter(firstProvider.get(), secondProvider.get());
    TerminalChangePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TerminalChangePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TerminalChangePresenterMembersInjector.injectService(result, serviceProvider.get());
    TerminalChangePresenterMembersInjector.injectHandler(result, handlerProvider.get());

    return result;
  }

  /**
   * Calls newPresenter on every call and queries every provider again. Nothing is cached here, so
   * each call returns a separate presenter.
   */
  @Override public TerminalChangePresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
