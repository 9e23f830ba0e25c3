/*
 * Completes an existing SettlementSettingPresenter by assigning its mErrorHandler, mApplication,
 * mImageLoader and mAppManager fields. injectMembers resolves one value from each of its four
 * providers and routes it through the matching static setter. The same static setters are called
 * by SettlementSettingPresenterFactory right after it runs the presenter constructor, so both
 * paths wire the presenter identically.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Never constructs presenters; it only fills in one the caller already has, and must run before
 * the presenter reads these fields.
 */
public final class SettlementSettingPresenterMembersInjector implements MembersInjector<SettlementSettingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> supportProvider;
  private final Provider<AppManager> dataSourceProvider;

  public SettlementSettingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> supportProvider, Provider<AppManager> dataSourceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.supportProvider = supportProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<SettlementSettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> supportProvider, Provider<AppManager> dataSourceProvider) {
    return new SettlementSettingPresenterMembersInjector(errorHandlerProvider, applicationProvider, supportProvider, dataSourceProvider);
  }

  /**
   * Providers are queried on every call, so injected presenters share objects only if the
   * providers are scoped that way. A throwing provider leaves later fields unset.
   */
  @Override
  public void injectMembers(SettlementSettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, supportProvider.get());
    injectAppManager(instance, dataSourceProvider.get());
  }

  /**
   * Plain field write with no checks; null is stored as given. It is static so the factory can
   * call it without an injector object.
   */
  public static void injectErrorHandler(SettlementSettingPresenter instance, 
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SettlementSettingPresenter instance, 
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SettlementSettingPresenter instance, 
      ImageLoader imageLoader) {
    // The ImageLoader value given to injectImageLoader lands in the imageLoader field.
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SettlementSettingPresenter instance, 
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
