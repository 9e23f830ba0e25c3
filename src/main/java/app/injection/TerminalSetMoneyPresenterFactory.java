/*
 * Produces a TerminalSetMoneyPresenter from a TradeQueryModel2 and an ActionView, then adds four
 * shared services. The constructor keeps six providers, and get delegates to the static
 * newPresenter. newPresenter builds the presenter with the model and view, then writes the error
 * handler, application, image loader and app manager through
 * TerminalSetMoneyPresenterMembersInjector's static setters. There is no caching, so every get
 * call builds a separate presenter.
 */
package app.injection;

import app.contract.TradeQueryModel2;
import app.contract.ActionView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalSetMoneyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 * 工厂
 */
public final class TerminalSetMoneyPresenterFactory implements Factory<TerminalSetMoneyPresenter> {
  /**
   * The first provider called in each build; its failure stops the build before the ActionView
   * provider is asked.
   */
  private final javax.inject.Provider<TradeQueryModel2> firstProvider;
  private final javax.inject.Provider<ActionView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Providers are kept, not invoked, so nothing is created until get runs. Null providers surface
   * there as a NullPointerException.
   */
  public TerminalSetMoneyPresenterFactory(javax.inject.Provider<TradeQueryModel2> firstProvider, javax.inject.Provider<ActionView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static TerminalSetMoneyPresenterFactory create(javax.inject.Provider<TradeQueryModel2> firstProvider, javax.inject.Provider<ActionView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new TerminalSetMoneyPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Callable with providers alone. Each is asked exactly once, in parameter order, during a single
   * build.
   */
  public static TerminalSetMoneyPresenter newPresenter(javax.inject.Provider<TradeQueryModel2> firstProvider, javax.inject.Provider<ActionView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The constructor receives only the model and view. The four services arrive after it returns,
    // so it cannot use them.
    TerminalSetMoneyPresenter result = new TerminalSetMoneyPresenter(firstProvider.get(), secondProvider.get());
    // The setter class decides which fields receive the services. A throw from any provider from
    // here on means get returns nothing.
    TerminalSetMoneyPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectImageLoader(result, serviceProvider.get());
    TerminalSetMoneyPresenterMembersInjector.injectAppManager(result, handlerProvider.get());

    return result;
  }

  @Override public TerminalSetMoneyPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
