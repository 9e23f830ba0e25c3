/*
 * Creates a GroupFunctionListPresenter from a ReportModel and a ReportView, then adds four shared
 * services. The constructor keeps six providers, and get passes them to the static newPresenter.
 * newPresenter asks each provider once, calls the presenter's constructor and then fills the rest
 * through GroupFunctionListPresenterInjector's static setters. Each get call builds and returns a
 * separate presenter.
 */
package app.injection;

import app.contract.ReportModel;
import app.contract.ReportView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupFunctionListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 *  工厂
 */
public final class GroupFunctionListPresenterFactory implements Factory<GroupFunctionListPresenter> {
  /**
   * Asked first in every build, so a failure here stops the build before the view provider is
   * touched.
   */
  private final javax.inject.Provider<ReportModel> firstProvider;
  private final javax.inject.Provider<ReportView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Holds the six providers without calling any of them. Null arguments are accepted here and only
   * fail once newPresenter calls get on them.
   */
  public GroupFunctionListPresenterFactory(javax.inject.Provider<ReportModel> firstProvider, javax.inject.Provider<ReportView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static GroupFunctionListPresenterFactory create(javax.inject.Provider<ReportModel> firstProvider, javax.inject.Provider<ReportView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new GroupFunctionListPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Static so that callers holding the providers can build a presenter without creating the
   * factory. The argument order must match the constructor, or the call will not compile.
   */
  public static GroupFunctionListPresenter newPresenter(javax.inject.Provider<ReportModel> firstProvider, javax.inject.Provider<ReportView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The constructor takes the model and view. The four services are not set by this method until
    // the constructor has returned, so the constructor must not rely on them.
    GroupFunctionListPresenter result = new GroupFunctionListPresenter(firstProvider.get(), secondProvider.get());
    // The injector's setters own the field names. If any provider from here on throws, the
    // presenter built above is lost and the exception propagates out of get.
    GroupFunctionListPresenterInjector.injectErrorHandler(result,  errorHandlerProvider.get());
    GroupFunctionListPresenterInjector.injectApplication(result,  applicationProvider.get());
    GroupFunctionListPresenterInjector.injectImageLoader(result,  serviceProvider.get());
    GroupFunctionListPresenterInjector.injectAppManager(result,  handlerProvider.get());
    return result;
  }

  @Override
  public GroupFunctionListPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
