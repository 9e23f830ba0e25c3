/*
 * Creates a TerminalChangePresenter whose two constructor arguments are a TransactionBaseView and
 * then a FaceBaseView, followed by four shared services. The constructor stores six providers, and
 * get forwards them to the static newPresenter. newPresenter asks each provider once, constructs
 * the presenter and passes the rest to TerminalChangePresenterMembersInjector's static setters.
 * Each get call returns a newly built presenter.
 */
package app.injection;

import app.contract.TransactionBaseView;
import app.contract.FaceBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalChangePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 * 更换终端工厂
 */
public final class TerminalChangePresenterFactory implements Factory<TerminalChangePresenter> {
  /**
   * Both constructor inputs here are view types; this one is asked first and fills the first
   * constructor parameter.
   */
  private final javax.inject.Provider<TransactionBaseView> firstProvider;
  private final javax.inject.Provider<FaceBaseView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Stores the providers without using them. A null provider is only found when newPresenter calls
   * get on it.
   */
  public TerminalChangePresenterFactory(javax.inject.Provider<TransactionBaseView> firstProvider, javax.inject.Provider<FaceBaseView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static TerminalChangePresenterFactory create(javax.inject.Provider<TransactionBaseView> firstProvider, javax.inject.Provider<FaceBaseView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new TerminalChangePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Static entry that needs no factory instance. Swapping the first two arguments would not
   * compile, since their types differ.
   */
  public static TerminalChangePresenter newPresenter(javax.inject.Provider<TransactionBaseView> firstProvider, javax.inject.Provider<FaceBaseView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The services below are set only after this constructor returns, so the constructor must not
    // read those fields.
    TerminalChangePresenter result = new TerminalChangePresenter(firstProvider.get(), secondProvider.get());
    // Assignment goes through the setter class. If any provider from here on throws, the
    // constructed presenter is dropped and the exception propagates from get.
    TerminalChangePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TerminalChangePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TerminalChangePresenterMembersInjector.injectImageLoader(result, serviceProvider.get());
    TerminalChangePresenterMembersInjector.injectAppManager(result, handlerProvider.get());

    return result;
  }

  @Override public TerminalChangePresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
