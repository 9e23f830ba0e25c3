/*
 * Wires four dependencies into an existing TakeMoneyResultPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. The injector keeps one Provider for each.
 * injectMembers resolves them in a fixed order and hands each value to the matching static inject
 * method. Each of those methods is a single field assignment on the presenter.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Beyond its four Providers it keeps no state, so the same injector can be applied to any number
 * of presenters.
 */
public final class TakeMoneyResultPresenterMembersInjector implements MembersInjector<TakeMoneyResultPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TakeMoneyResultPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TakeMoneyResultPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TakeMoneyResultPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A null presenter throws NullPointerException at the first field write, after
   * errorHandlerProvider.get() has already run. A Provider that throws leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(TakeMoneyResultPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TakeMoneyResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Replaces whatever AppManager the presenter held before.
   */
  public static void injectAppManager(TakeMoneyResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
