/*
 * Supplies an InvitePresenter with its error handler, application, image loader and app manager
 * after construction. Each comes from a provider that the injector keeps for its whole life.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the four injected fields of InvitePresenter.
 */
public final class InviteMembersInjector implements MembersInjector<InvitePresenter> {
  /**
   * One provider per injected field, declared in the same order in which injectMembers resolves
   * them.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public InviteMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that returns the interface type; it adds nothing beyond the constructor.
   */
  public static MembersInjector<InvitePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InviteMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InvitePresenter instance) {
    // Four get() calls, one per field. A failure partway leaves the earlier fields set and the
    // later ones untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static and public so the assignment can be reused without building an injector. The target
   * field must stay reachable from this package.
   */
  public static void injectErrorHandler(InvitePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InvitePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvitePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvitePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
