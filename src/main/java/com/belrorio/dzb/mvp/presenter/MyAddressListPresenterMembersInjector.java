/*
 * Writes the error handler, application, image loader and app manager into a constructed
 * MyAddressListPresenter's m-prefixed fields. injectMembers draws each value from a stored
 * provider and delegates the assignment to a static setter.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Holds no presenter, only providers, so a single injector can be applied to many
 * MyAddressListPresenter instances.
 */
public final class MyAddressListPresenterMembersInjector implements MembersInjector<MyAddressListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers unchecked; a null one fails later inside injectMembers.
   */
  public MyAddressListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyAddressListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyAddressListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyAddressListPresenter instance) {
    // Values are fetched at injection time in this order. A throwing provider stops the sequence
    // with earlier fields already set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No validation in any setter. A null instance throws NullPointerException, and a null value is
   * stored.
   */
  public static void injectErrorHandler(MyAddressListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MyAddressListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MyAddressListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Writes mAppManager only; the setters can be called singly or in any order.
   */
  public static void injectAppManager(MyAddressListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
