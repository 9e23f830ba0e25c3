/*
 * Makes SetPwdPresenter objects for Dagger. The PwdModel and ProgressView providers supply the
 * constructor, and the RxErrorHandler, Application, ImageLoader and AppManager are then passed to
 * SetPwdPresenterInjector's static methods. The factory holds the six providers from creation on
 * and looks them up anew in newPresenter whenever get is called.
 */
package app.injection;

import app.contract.PwdModel;
import app.contract.ProgressView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SetPwdPresenter;
import com.belrorio.dzb.mvp.presenter.SetPwdPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only final providers, so it can be shared across any number of get calls.
 */
public final class SetPwdPresenterFactory implements Factory<SetPwdPresenter> {
  private final Provider<PwdModel> modelProvider;

  private final Provider<ProgressView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers; nothing is fetched until get.
   */
  public SetPwdPresenterFactory(
      Provider<PwdModel> modelProvider,
      Provider<ProgressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a newly built presenter each time by delegating to newPresenter.
   */
  @Override
  public SetPwdPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same as the constructor, with the parameters in the same order.
   */
  public static SetPwdPresenterFactory create(
      Provider<PwdModel> modelProvider,
      Provider<ProgressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Callable statically with providers; each is asked exactly once.
   */
  public static SetPwdPresenter newPresenter(
      Provider<PwdModel> modelProvider,
      Provider<ProgressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view, both before any member is set, because the instance
    // must exist first.
    SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), viewProvider.get());
    // Member injection starts with the error handler and then the application; if a provider
    // throws, the presenter is abandoned.
    SetPwdPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetPwdPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Each value goes to the setter of its own type.
    SetPwdPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPwdPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned fully populated, with all four members set.
    return instance;
  }
}
