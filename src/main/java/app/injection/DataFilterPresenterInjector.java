/*
 * Fills four service fields on a DataFilterPresenter that already exists. injectMembers pulls one
 * value from each stored provider and hands it to a static setter. DataFilterPresenterFactory
 * calls the same setters directly, so both paths write the same fields in the same order: error
 * handler, application, image loader, app manager.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 *  数据筛选
 */
public final class DataFilterPresenterInjector implements MembersInjector<DataFilterPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> handlerProvider;

  /**
   * Stores the providers without calling them. Each injectMembers call asks all four again, so
   * calling it twice on one instance overwrites the fields with fresh values.
   */
  public DataFilterPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> handlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<DataFilterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider, Provider<AppManager> handlerProvider) {
    return new DataFilterPresenterInjector(errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(DataFilterPresenter instance) {
    // With a null instance, the error handler provider has already been asked when this assignment
    // throws, and the other three are never asked.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, serviceProvider.get());
    injectAppManager(instance, handlerProvider.get());
  }

  /**
   * Writes the field directly from another package, so mErrorHandler must stay public on the
   * presenter. Renaming it breaks both this line and the factory.
   */
  public static void injectErrorHandler(DataFilterPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DataFilterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DataFilterPresenter instance, ImageLoader service) {
    instance.imageLoader = service;
  }

  public static void injectAppManager(DataFilterPresenter instance, AppManager handler) {
    instance.appManager = handler;
  }

}
