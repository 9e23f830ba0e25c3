/*
 * Fills an already constructed FeedBackDetailPresenter with its error handler, application, image
 * loader and app manager. The four providers passed in are stored once. Each injectMembers call
 * asks every provider again and hands the result to the matching static setter, which assigns the
 * field.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the four injected fields of FeedBackDetailPresenter.
 */
public final class FeedBackDetailPresenterMembersInjector implements MembersInjector<FeedBackDetailPresenter> {
  /**
   * The injector holds no presenter reference, only these providers, so it can serve any number of
   * instances.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved here; each provider is kept exactly as given.
   */
  public FeedBackDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the result typed as the Dagger
   * MembersInjector interface.
   */
  public static MembersInjector<FeedBackDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FeedBackDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackDetailPresenter instance) {
    // One get() per provider per call, so whether two presenters share an object depends on the
    // provider, not on this class.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters are public so a caller holding a value can set one field without any
   * provider. They require the fields to stay visible from this package.
   */
  public static void injectErrorHandler(FeedBackDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedBackDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedBackDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedBackDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
