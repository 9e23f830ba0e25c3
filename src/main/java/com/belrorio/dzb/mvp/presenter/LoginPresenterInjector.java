/*
 * Injects LoginPresenter's dependencies after construction into its mErrorHandler, mApplication,
 * mImageLoader and mAppManager fields. injectMembers resolves each stored provider and passes the
 * value to the setter for that field.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Holds only providers, so a single instance can inject every LoginPresenter it is given.
 */
public final class LoginPresenterInjector
    implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unchecked, and none is called yet.
   */
  public LoginPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LoginPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Runs in a fixed order. If one get() throws, only the fields before it have been written.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes mErrorHandler, so renaming that presenter field means changing this assignment too.
   */
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * No null check, so passing null clears mImageLoader.
   */
  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
