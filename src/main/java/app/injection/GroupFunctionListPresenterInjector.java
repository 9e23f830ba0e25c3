/*
 * Sets four service fields on an existing GroupFunctionListPresenter. injectMembers asks each
 * stored provider once and passes the value to a static setter. GroupFunctionListPresenterFactory
 * calls the same static setters after construction, so one set of field writes serves both paths.
 * The order is always error handler, application, image loader, then app manager.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupFunctionListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 *  注入者
 */
public final class GroupFunctionListPresenterInjector implements MembersInjector<GroupFunctionListPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> handlerProvider;

  /**
   * Providers are stored uncalled. Every injectMembers call asks them again, so repeated calls
   * replace the earlier values.
   */
  public GroupFunctionListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> handlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<GroupFunctionListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> handlerProvider) {
    return new GroupFunctionListPresenterInjector(errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(GroupFunctionListPresenter instance) {
    // If instance is null, the error handler provider has already been asked when the assignment
    // throws a NullPointerException, and the other three are never asked.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, serviceProvider.get());
    injectAppManager(instance, handlerProvider.get());
  }

  /**
   * This presenter's field is named errorHandler, without the m prefix used elsewhere. It is
   * written from another package, so it must stay public.
   */
  public static void injectErrorHandler(GroupFunctionListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GroupFunctionListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GroupFunctionListPresenter instance, ImageLoader service) {
    instance.imageLoader = service;
  }

  public static void injectAppManager(GroupFunctionListPresenter instance, AppManager handler) {
    instance.appManager = handler;
  }

}
