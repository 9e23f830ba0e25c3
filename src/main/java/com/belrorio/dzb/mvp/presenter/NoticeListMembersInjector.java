/*
 * Injects four dependencies into an existing NoticeListPresenter. The providers given at
 * construction are asked for values each time injectMembers runs, and each value goes through a
 * static setter that assigns one field.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the four injected fields of NoticeListPresenter.
 */
public final class NoticeListMembersInjector implements MembersInjector<NoticeListPresenter> {
  /**
   * The four providers are the injector's entire state and are never replaced.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No argument is checked; a null provider only fails when injectMembers calls get() on it.
   */
  public NoticeListMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<NoticeListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new NoticeListMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NoticeListPresenter instance) {
    // Fresh get() calls on every injection, so injecting twice may replace the fields with
    // different objects, depending on the providers.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field assignment requires the field to be visible from this package. It does no null
   * check.
   */
  public static void injectErrorHandler(NoticeListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoticeListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoticeListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoticeListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
