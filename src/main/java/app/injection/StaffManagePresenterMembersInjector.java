/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader into an existing
 * StaffManagePresenter. The four providers are captured in the constructor. injectMembers reads
 * each provider and passes the value to a static setter that assigns a single field.
 * StaffManagePresenterFactory calls these setters directly on every presenter it builds, so a
 * change to a setter applies to both paths.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class StaffManagePresenterMembersInjector implements MembersInjector<StaffManagePresenter> {

  /**
   * serviceProvider holds the AppManager provider and configProvider the ImageLoader provider.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  public StaffManagePresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call returns a fresh injector.
   */
  public static MembersInjector<StaffManagePresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new StaffManagePresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Each call reads the providers again, in the order app manager, application, error handler,
   * image loader, and overwrites the four fields.
   */
  @Override
  public void injectMembers(StaffManagePresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * Stores the value without a null check. The field must be public because this class is in a
   * different package.
   */
  public static void injectAppManager(StaffManagePresenter instance, AppManager service) {
    instance.appManager = service;
  }

  public static void injectApplication(StaffManagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(StaffManagePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(StaffManagePresenter instance, ImageLoader config) {
    instance.imageLoader = config;
  }

}
