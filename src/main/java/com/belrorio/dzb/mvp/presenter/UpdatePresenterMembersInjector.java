/*
 * Completes an UpdatePresenter by writing its error handler, Application, image loader and
 * AppManager fields after the presenter is built. The injector holds one Provider per field.
 * injectMembers asks each for a value and routes it through a static method that does the direct
 * assignment. The presenter's constructor therefore runs before any of these fields is set.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UpdatePresenterMembersInjector
    implements MembersInjector<UpdatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UpdatePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory typed to MembersInjector.
   */
  public static MembersInjector<UpdatePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UpdatePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call fetches fresh values from all four Providers and overwrites the fields, so a repeat
   * call swaps in whatever the Providers yield at that moment.
   */
  @Override
  public void injectMembers(UpdatePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * There is no null check, so a null handler is stored as given.
   */
  public static void injectErrorHandler(UpdatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UpdatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UpdatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UpdatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
