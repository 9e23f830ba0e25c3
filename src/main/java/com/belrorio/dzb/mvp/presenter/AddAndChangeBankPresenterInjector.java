/*
 * A Dagger member injector for AddAndChangeBankPresenter. It keeps four providers and, on
 * injectMembers, pulls one value from each into the presenter's fields. The static create builds
 * the injector, and the static inject methods set one field each, so component code can use them
 * without an instance.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddAndChangeBankPresenterInjector implements MembersInjector<AddAndChangeBankPresenter> {
  /**
   * The providers themselves are held, not their values, so a second injectMembers call runs get()
   * again. Sharing of the results depends on each provider's scope.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only, without calling any of them.
   */
  public AddAndChangeBankPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AddAndChangeBankPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddAndChangeBankPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AddAndChangeBankPresenter instance) {
    // Each get() runs just before its assignment, in the order error handler, application, image
    // loader, app manager. A provider that throws stops injection there, and the later fields stay
    // unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A direct field write, which needs the field to be visible from this package. A null argument
   * is stored unchanged.
   */
  public static void injectErrorHandler(AddAndChangeBankPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddAndChangeBankPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddAndChangeBankPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddAndChangeBankPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
