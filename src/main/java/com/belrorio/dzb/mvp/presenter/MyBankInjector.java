/*
 * Fills a constructed MyBankPresenter with three dependencies, an error handler, an application
 * and an image loader. injectMembers resolves a stored provider for each and passes the value to a
 * static setter.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Its only state is the three providers, so it can be reused across presenters.
 */
public final class MyBankInjector implements MembersInjector<MyBankPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Keeps the providers as given, with no null checks.
   */
  public MyBankInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyBankPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MyBankInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyBankPresenter instance) {
    // Resolves providers in this order. If one throws, the fields after it remain unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain field write; a null value is accepted and stored.
   */
  public static void injectErrorHandler(MyBankPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyBankPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyBankPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
