/*
 * Sets four service fields on a TerminalBindWaitingPresenter that has already been constructed.
 * injectMembers reads each saved provider once and forwards the value to a static setter.
 * TerminalBindWaitingPresenterFactory calls the same setters after building the presenter, so both
 * routes fill the fields in the order error handler, application, image loader, app manager.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindWaitingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 *  注入者
 */
public final class TerminalBindWaitingPresenterInjector implements MembersInjector<TerminalBindWaitingPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> handlerProvider;

  /**
   * Saves the providers uncalled. Each injectMembers call asks all four again, so repeating it on
   * one instance replaces the earlier values.
   */
  public TerminalBindWaitingPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> handlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<TerminalBindWaitingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> handlerProvider) {
    return new TerminalBindWaitingPresenterInjector(errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(TerminalBindWaitingPresenter instance) {
    // With a null instance, the error handler provider is asked before the assignment throws, and
    // the remaining three are not asked.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, serviceProvider.get());
    injectAppManager(instance, handlerProvider.get());
  }

  /**
   * The presenter lives in another package, so mErrorHandler must be public for this assignment to
   * compile. A rename must be made here and in the factory.
   */
  public static void injectErrorHandler(TerminalBindWaitingPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TerminalBindWaitingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TerminalBindWaitingPresenter instance, ImageLoader service) {
    instance.imageLoader = service;
  }

  public static void injectAppManager(TerminalBindWaitingPresenter instance, AppManager handler) {
    instance.appManager = handler;
  }

}
