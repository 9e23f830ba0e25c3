/*
 * Dagger members injector for DataPresenter. It holds one provider per dependency, and
 * injectMembers pulls a value from each and writes it into the presenter's fields through the
 * static setters. The providers are fixed at construction and shared across every injectMembers
 * call, so one injector can fill many presenters.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly. It runs after the constructor, so these
 * fields are still null inside the constructor.
 */
public final class DataPresenterMembersInjector implements MembersInjector<DataPresenter> {

  /**
   * These providers are the only state. None is asked for a value until injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only later, with a
   * NullPointerException inside injectMembers.
   */
  public DataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds the same object as the constructor, but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DataPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DataPresenter instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields after it stay unset
    // on the instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Public and static so one field can be set by hand with no provider. A null value is written as
   * is.
   */
  public static void injectErrorHandler(DataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DataPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DataPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DataPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
