/*
 * Supplies FeedBackDetailPresenter objects to Dagger. Each get() passes the six held Providers to
 * the static provideInstance. That method constructs the presenter from an ExtraModel and an
 * ExtraView, then sets four more dependencies through the static setters of
 * FeedBackDetailPresenterMembersInjector from the presenter package. Callers that already have
 * providers can call provideInstance directly, or obtain a factory through create.
 */
package app.injection;

import android.app.Application;

import app.contract.ExtraModel;
import app.contract.ExtraView;

import com.belrorio.dzb.mvp.presenter.FeedBackDetailPresenter;
import com.belrorio.dzb.mvp.presenter.FeedBackDetailPresenterMembersInjector;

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
public final class FeedBackDetailPresenterFactory implements Factory<FeedBackDetailPresenter> {
  private final Provider<ExtraModel> firstProvider;

  private final Provider<ExtraView> secondProvider;

  /**
   * These providers feed only setters. appManagerProvider returns the ImageLoader and
   * dataManagerProvider the AppManager.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public FeedBackDetailPresenterFactory(
      Provider<ExtraModel> firstProvider,
      Provider<ExtraView> secondProvider,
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
   * As a Dagger Factory this is also a Provider, so it can be handed to code expecting a Provider
   * of FeedBackDetailPresenter. Each call gives a new presenter.
   */
  @Override
  public FeedBackDetailPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static FeedBackDetailPresenter provideInstance(
      Provider<ExtraModel> firstProvider,
      Provider<ExtraView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // Construction comes first and the setters after, so the four injected fields are still unset
    // inside the constructor. Each provider's get() is called exactly once per presenter, and a
    // failure in any of them stops the build.
    FeedBackDetailPresenter instance = new FeedBackDetailPresenter(firstProvider.get(), secondProvider.get());
    FeedBackDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackDetailPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    FeedBackDetailPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static FeedBackDetailPresenterFactory create(
      Provider<ExtraModel> firstProvider,
      Provider<ExtraView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new FeedBackDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
