/*
 * Assembles PreAuthListPresenter instances for Dagger. A MerchantCodeModel and a PreAuthView are
 * fetched for the constructor. An RxErrorHandler, the Application, an ImageLoader and an
 * AppManager are then given to PreAuthListPresenterMembersInjector's static methods in this
 * package. Construction of the factory only records the providers, and get routes every request
 * through newPresenter, which queries them again each time.
 */
package app.injection;

import app.contract.MerchantCodeModel;
import app.contract.PreAuthView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PreAuthListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory; its only state is the six final provider references.
 */
public final class PreAuthListPresenterFactory implements Factory<PreAuthListPresenter> {
  private final Provider<MerchantCodeModel> modelProvider;

  private final Provider<PreAuthView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers without resolving them, so a missing binding shows up only on the first get.
   */
  public PreAuthListPresenterFactory(
      Provider<MerchantCodeModel> modelProvider,
      Provider<PreAuthView> viewProvider,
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
   * No caching: each call yields a new presenter.
   */
  @Override
  public PreAuthListPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor with identical argument order.
   */
  public static PreAuthListPresenterFactory create(
      Provider<MerchantCodeModel> modelProvider,
      Provider<PreAuthView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PreAuthListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Needs no factory instance; one get per provider per presenter.
   */
  public static PreAuthListPresenter newPresenter(
      Provider<MerchantCodeModel> modelProvider,
      Provider<PreAuthView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first, model then view, since the later setters need an
    // existing object.
    PreAuthListPresenter instance = new PreAuthListPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is the first member value applied, followed by the application on the next
    // line.
    PreAuthListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PreAuthListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader goes to injectImageLoader, and the AppManager goes to injectAppManager on the next
    // line.
    PreAuthListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreAuthListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run.
    return instance;
  }
}
