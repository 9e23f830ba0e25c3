/*
 * Supplies TakeMoneyResultPresenter objects to Dagger. provideInstance constructs the presenter
 * from a ShareModel and an ExtraView3. It then sets the presenter's error handler, application,
 * image loader and app manager using the static setters of TakeMoneyResultPresenterMembersInjector
 * from the presenter package. get() calls provideInstance with the six Providers held since
 * construction, and create offers the same construction as a static method.
 */
package app.injection;

import android.app.Application;

import app.contract.ExtraView3;
import app.contract.ShareModel;

import com.belrorio.dzb.mvp.presenter.TakeMoneyResultPresenter;
import com.belrorio.dzb.mvp.presenter.TakeMoneyResultPresenterMembersInjector;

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
public final class TakeMoneyResultPresenterFactory implements Factory<TakeMoneyResultPresenter> {
  private final Provider<ShareModel> firstProvider;

  private final Provider<ExtraView3> secondProvider;

  /**
   * These four providers serve only the setters. appManagerProvider yields the ImageLoader and
   * dataManagerProvider the AppManager.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Providers are stored with no null check, so a null one fails only when a presenter is
   * requested.
   */
  public TakeMoneyResultPresenterFactory(
      Provider<ShareModel> firstProvider,
      Provider<ExtraView3> secondProvider,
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
   * Nothing is cached, so each call returns a new presenter. As a Dagger Factory, this object also
   * serves as a Provider of it.
   */
  @Override
  public TakeMoneyResultPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static TakeMoneyResultPresenter provideInstance(
      Provider<ShareModel> firstProvider,
      Provider<ExtraView3> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The four setters run after the constructor has returned, so the constructor must not depend
    // on them. Each provider is called exactly once, and an exception from any get() means no
    // presenter is returned.
    TakeMoneyResultPresenter instance = new TakeMoneyResultPresenter(firstProvider.get(), secondProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static TakeMoneyResultPresenterFactory create(
      Provider<ShareModel> firstProvider,
      Provider<ExtraView3> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new TakeMoneyResultPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
