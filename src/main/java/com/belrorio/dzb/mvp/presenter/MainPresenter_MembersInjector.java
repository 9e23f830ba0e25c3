/*
 * Dagger members injector that fills a constructed MainPresenter. It keeps four providers for its
 * lifetime, and injectMembers asks each for a value and passes it to a static setter for the
 * matching field. Reusing one injector on many presenters fetches from the same providers every
 * time.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly, each to the field of its type (MainPresenter
 * keeps the ImageLoader in mImageLoader and the AppManager in mAppManager). It runs after the constructor, so these
 * fields are still null inside the constructor.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {

  /**
   * The injector's only state. These are read in injectMembers and never reassigned.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Performs no validation, so a null provider fails with NullPointerException only when
   * injectMembers first calls it.
   */
  public MainPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the same object the constructor would, typed as MembersInjector.
   */
  public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each get() runs once per call. Calling this twice on the same presenter overwrites all four
    // fields with whatever the providers return then.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Public static setter, usable without a provider. A null instance throws NullPointerException,
   * and a null value is stored as is.
   */
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Touches only mImageLoader; the other setters are independent of it.
   */
  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
