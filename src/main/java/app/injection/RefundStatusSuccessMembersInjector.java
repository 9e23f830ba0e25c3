/*
 * Sets four framework fields on an already constructed RefundStatusSuccessPresenter. injectMembers
 * reads each of the four providers once and passes the results to static setters. Each setter is
 * one unchecked assignment. The setters are public and static, so they can also be called without
 * an injector instance.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * 退款提交成功注入器
 */
public final class RefundStatusSuccessMembersInjector implements MembersInjector<RefundStatusSuccessPresenter>{
  /**
   * Source of the AppManager value; it is read once per injectMembers call.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  /**
   * Keeps the four providers; nothing is resolved at construction.
   */
  public RefundStatusSuccessMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns the interface, so callers see only injectMembers.
   */
  public static MembersInjector<RefundStatusSuccessPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new RefundStatusSuccessMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Writes the app manager, application, error handler and image loader in that order; the fields
   * are independent, so the order does not matter.
   */
  @Override
  public void injectMembers(RefundStatusSuccessPresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * The presenter is in another package, so this compiles only while appManager is public.
   */
  public static void injectAppManager(RefundStatusSuccessPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(RefundStatusSuccessPresenter presenter, Application application) {
    // Uses the field named application; other presenters in this document use mApplication, so the
    // name must follow this presenter's own declaration.
    presenter.application = application;
  }

  /**
   * Overwrites any handler set earlier; a null from the provider is stored as is.
   */
  public static void injectErrorHandler(RefundStatusSuccessPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in the imageLoader field; injectAppManager puts its AppManager value in
   * appManager.
   */
  public static void injectImageLoader(RefundStatusSuccessPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
