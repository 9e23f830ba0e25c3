/*
 * Builds AboutPresenter objects for Dagger. The six providers are held from construction, and each
 * get() call passes them to the static newPresenter. That method constructs the presenter from a
 * SplashModel2 and an UpdateView, then sets its error handler, application, image loader and app
 * manager through the static methods of AboutPresenterMembersInjector. Nothing is cached, so every
 * get() returns a new presenter and asks each provider once.
 */
package app.injection;

import app.contract.SplashModel2;
import app.contract.UpdateView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AboutPresenter;
import com.belrorio.dzb.mvp.presenter.AboutPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutPresenterFactory implements  Factory<AboutPresenter> {
  private final Provider<SplashModel2> modelProvider;
  
  /**
   * Despite its name, this provider supplies the UpdateView passed as the presenter's second
   * constructor argument.
   */
  private final Provider<UpdateView> repositoryProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public AboutPresenterFactory(
      Provider<SplashModel2> modelProvider,
      Provider<UpdateView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * No instance is kept between calls. A provider that was null at construction only fails here,
   * with a NullPointerException from its get().
   */
  @Override
public AboutPresenter get() {
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Static shortcut that gives the same result as calling the constructor with the same six
   * providers.
   */
  public static AboutPresenterFactory create(
      Provider<SplashModel2> modelProvider,
      Provider<UpdateView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor arguments come first and field injection second, so the presenter's constructor
   * runs before any of the four injected fields are assigned and must not depend on them.
   */
  public static AboutPresenter newPresenter(Provider<SplashModel2> modelProvider, Provider<UpdateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    AboutPresenter aboutPresenter = new AboutPresenter(modelProvider.get(), repositoryProvider.get());
    AboutPresenterMembersInjector.injectErrorHandler(aboutPresenter, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(aboutPresenter, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(aboutPresenter, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(aboutPresenter, appManagerProvider.get());
    return aboutPresenter;
  }
}
