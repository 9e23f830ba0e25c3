/*
 * Builds SplashPresenter objects for Dagger from six Providers. provideInstance passes a
 * BannerModel and a BannerView to the constructor. It then sets the error handler, application,
 * image loader and app manager with the static setters of SplashPresenterMembersInjector from the
 * presenter package. get() calls provideInstance with the stored providers, and create is a static
 * form of the constructor.
 */
package app.injection;

import android.app.Application;

import app.contract.BannerModel;
import app.contract.BannerView;

import com.belrorio.dzb.mvp.presenter.SplashPresenter;
import com.belrorio.dzb.mvp.presenter.SplashPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<BannerModel> firstProvider;

  private final Provider<BannerView> secondProvider;

  /**
   * appManagerProvider supplies the ImageLoader and dataManagerProvider the AppManager. Neither
   * reaches the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Providers are kept without validation, so a null one fails only when a presenter is first
   * requested.
   */
  public SplashPresenterFactory(
      Provider<BannerModel> firstProvider,
      Provider<BannerView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Dagger's Factory extends Provider, so this factory can stand in wherever a Provider of
   * SplashPresenter is wanted. Each call builds a new presenter.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<BannerModel> firstProvider,
      Provider<BannerView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The fields are set after the constructor returns, so the constructor cannot use them. Each
    // provider is queried exactly once per presenter.
    SplashPresenter instance = new SplashPresenter(firstProvider.get(), secondProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static SplashPresenterFactory create(
      Provider<BannerModel> firstProvider,
      Provider<BannerView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new SplashPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
