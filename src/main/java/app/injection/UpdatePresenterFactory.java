/*
 * Builds UpdatePresenter instances for Dagger. provideInstance calls the constructor with an
 * ExtraModel2 and an ExtraView4. It then sets the error handler, application, image loader and app
 * manager through the static setters of UpdatePresenterMembersInjector from the presenter package.
 * get() forwards the six stored Providers to provideInstance, and create is a static equivalent of
 * the constructor. No presenter is kept between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.ExtraModel2;
import app.contract.ExtraView4;

import com.belrorio.dzb.mvp.presenter.UpdatePresenter;
import com.belrorio.dzb.mvp.presenter.UpdatePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
  private final Provider<ExtraModel2> firstProvider;

  private final Provider<ExtraView4> secondProvider;

  /**
   * These providers feed only the setters. appManagerProvider yields the ImageLoader and
   * dataManagerProvider the AppManager.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Providers are stored as given. A null provider surfaces as a NullPointerException only when a
   * presenter is built.
   */
  public UpdatePresenterFactory(
      Provider<ExtraModel2> firstProvider,
      Provider<ExtraView4> secondProvider,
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
   * Each call returns a new presenter. Since Dagger's Factory extends Provider, this object can be
   * used wherever a Provider of UpdatePresenter is required.
   */
  @Override
  public UpdatePresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static UpdatePresenter provideInstance(
      Provider<ExtraModel2> firstProvider,
      Provider<ExtraView4> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The setters run after construction, so the constructor cannot rely on the four injected
    // fields. Every provider is called exactly once per presenter, and a failure in any get()
    // leaves nothing to return.
    UpdatePresenter instance = new UpdatePresenter(firstProvider.get(), secondProvider.get());
    UpdatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpdatePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    UpdatePresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static UpdatePresenterFactory create(
      Provider<ExtraModel2> firstProvider,
      Provider<ExtraView4> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new UpdatePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
