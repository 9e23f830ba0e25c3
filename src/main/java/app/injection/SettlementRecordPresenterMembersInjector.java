/*
 * Fills the dependency fields of a SettlementRecordPresenter that already exists. The fields are
 * named with an m prefix: mAppManager, mApplication, mErrorHandler and mImageLoader. The
 * constructor captures four providers. injectMembers reads one value from each and hands it to a
 * static setter that performs a single assignment. The setters can also be called directly with
 * values already in hand.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettlementRecordPresenterMembersInjector implements MembersInjector<SettlementRecordPresenter> {

  /**
   * serviceProvider supplies the AppManager and configProvider the ImageLoader.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  public SettlementRecordPresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Creates a new injector per call.
   */
  public static MembersInjector<SettlementRecordPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new SettlementRecordPresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Reads and assigns in the order app manager, application, error handler, image loader. A null
   * instance throws at the first assignment, before the other providers are read.
   */
  @Override
  public void injectMembers(SettlementRecordPresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * Here the target is mAppManager, unlike the appManager field written by the other injectors,
   * and it must be public to be written from this package.
   */
  public static void injectAppManager(SettlementRecordPresenter instance, AppManager service) {
    instance.mAppManager = service;
  }

  public static void injectApplication(SettlementRecordPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(SettlementRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(SettlementRecordPresenter instance, ImageLoader config) {
    instance.mImageLoader = config;
  }
}
