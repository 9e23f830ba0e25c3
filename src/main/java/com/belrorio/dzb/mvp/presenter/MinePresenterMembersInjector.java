/*
 * Completes a MinePresenter after construction by assigning its four framework dependencies.
 * Providers passed at creation are kept for the injector's lifetime, and injectMembers resolves
 * each one and hands the value to the static setter for the matching field, so one injector serves
 * any number of presenters.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly, each to the field of its type (MinePresenter
 * keeps the ImageLoader in mImageLoader and the AppManager in mAppManager). It runs after the constructor, so these
 * fields are still null inside the constructor.
 */
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {

  /**
   * These providers are all the state the injector has.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved yet; each get() is deferred to injectMembers.
   */
  public MinePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static alternative to the constructor that yields the interface type.
   */
  public static MembersInjector<MinePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MinePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Order is fixed: error handler, application, image loader, app manager. An exception from a
    // provider leaves the later fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns mErrorHandler directly, so the field must stay accessible from this package for this
   * to compile.
   */
  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Accepts null and writes it, replacing any earlier image loader.
   */
  public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
