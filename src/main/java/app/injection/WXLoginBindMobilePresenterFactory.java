/*
 * Builds WXLoginBindMobilePresenter objects for Dagger. get() hands the six stored providers to
 * the static newInstance. That method constructs the presenter with a WxBindModel and a
 * ChangeView, then fills four framework fields via static setters. Unlike the other factories in
 * this package, those setters come from the WXLoginBindMobilePresenterMembersInjector imported
 * from the presenter's own package, not from a class in app.injection. Nothing is cached, so each
 * get() returns a new presenter after six provider lookups.
 */
package app.injection;

import app.contract.ChangeView;
import app.contract.WxBindModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WXLoginBindMobilePresenter;
import com.belrorio.dzb.mvp.presenter.WXLoginBindMobilePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXLoginBindMobilePresenterFactory implements Factory<WXLoginBindMobilePresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field setters run
   * afterwards.
   */
  private final Provider<WxBindModel> repository;
  private final Provider<ChangeView> service;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WXLoginBindMobilePresenterFactory(Provider<WxBindModel> repository,
                                           Provider<ChangeView> service,
                                           Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
    this.repository = repository;
    this.service = service;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor with identical parameter order.
   */
  public static WXLoginBindMobilePresenterFactory create(Provider<WxBindModel> repository,
      Provider<ChangeView> service,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WXLoginBindMobilePresenterFactory(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WXLoginBindMobilePresenter newInstance(Provider<WxBindModel> repository,
                                                       Provider<ChangeView> service,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
    // Constructor arguments are fetched before the fields below are set by this method, so the
    // presenter's constructor must not rely on them.
    WXLoginBindMobilePresenter instance = new WXLoginBindMobilePresenter(repository.get(), service.get());
    // These calls go to the imported injector in the presenter's package, in the order
    // errorHandler, application, imageLoader, appManager. If a provider throws, the partly filled
    // presenter is abandoned and the exception reaches the caller.
    WXLoginBindMobilePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WXLoginBindMobilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WXLoginBindMobilePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WXLoginBindMobilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Example: two get() calls return two distinct presenters after twelve lookups. Whether the
   * model, view or handler is shared between them depends on each provider's binding.
   */
  @Override
  public WXLoginBindMobilePresenter get() {
    return newInstance(repository, service, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
