/*
 * Builds a TerminalBindWaitingPresenter from a BindStatusModel and a MachineBindView, then injects
 * four shared services. The constructor keeps six providers, and get hands them to the static
 * newPresenter. newPresenter calls the presenter's constructor with the model and view, then
 * assigns the error handler, application, image loader and app manager through
 * TerminalBindWaitingPresenterInjector's static setters. Nothing is shared between calls, so each
 * get yields a new presenter.
 */
package app.injection;

import app.contract.BindStatusModel;
import app.contract.MachineBindView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindWaitingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 *  工厂
 */
public final class TerminalBindWaitingPresenterFactory implements Factory<TerminalBindWaitingPresenter> {
  /**
   * Called before every other provider in each build. If it throws, the view provider is never
   * asked.
   */
  private final javax.inject.Provider<BindStatusModel> firstProvider;
  private final javax.inject.Provider<MachineBindView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * No provider is called here. Null arguments pass unchecked and only fail with a
   * NullPointerException when get reaches newPresenter.
   */
  public TerminalBindWaitingPresenterFactory(javax.inject.Provider<BindStatusModel> firstProvider, javax.inject.Provider<MachineBindView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static TerminalBindWaitingPresenterFactory create(javax.inject.Provider<BindStatusModel> firstProvider, javax.inject.Provider<MachineBindView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new TerminalBindWaitingPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Lets callers build a presenter straight from providers. Each provider is asked once, in
   * parameter order.
   */
  public static TerminalBindWaitingPresenter newPresenter(javax.inject.Provider<BindStatusModel> firstProvider, javax.inject.Provider<MachineBindView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The four services are assigned only after this constructor returns, so the constructor sees
    // them unset by this method.
    TerminalBindWaitingPresenter result = new TerminalBindWaitingPresenter(firstProvider.get(), secondProvider.get());
    // Field assignment is left to the injector's setters. A throw from any provider from here on
    // leaves the presenter unreturned.
    TerminalBindWaitingPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    TerminalBindWaitingPresenterInjector.injectApplication(result,  applicationProvider.get());
    TerminalBindWaitingPresenterInjector.injectImageLoader(result,  serviceProvider.get());
    TerminalBindWaitingPresenterInjector.injectAppManager(result,  handlerProvider.get());
    return result;
  }

  @Override
  public TerminalBindWaitingPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
