/*
 * Creates LoginPresenter objects for Dagger from six providers. LoginModel2 and LoginView feed the
 * constructor. The RxErrorHandler, Application, ImageLoader and AppManager values are pushed in
 * afterwards through LoginPresenterInjector's static methods. The factory only stores the
 * providers and defers every lookup to newPresenter, which get calls on each request.
 */
package app.injection;

import app.contract.LoginModel2;
import app.contract.LoginView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginPresenter;
import com.belrorio.dzb.mvp.presenter.LoginPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Apart from its final provider references it has no state, so one factory can serve any number of
 * get calls.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel2> modelProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers as they are; nothing is resolved until get.
   */
  public LoginPresenterFactory(
      Provider<LoginModel2> modelProvider,
      Provider<LoginView> viewProvider,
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
   * Each call returns a newly constructed presenter via newPresenter.
   */
  @Override
  public LoginPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static LoginPresenterFactory create(
      Provider<LoginModel2> modelProvider,
      Provider<LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Can be called directly with providers and no factory object; each provider is queried exactly
   * once.
   */
  public static LoginPresenter newPresenter(
      Provider<LoginModel2> modelProvider,
      Provider<LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // LoginModel2 is fetched before LoginView because Java evaluates arguments left to right.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Members are set only after construction completes, in the order error handler, application,
    // image loader, app manager.
    LoginPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
