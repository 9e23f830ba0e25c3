/*
 * Builds SettlementSettingPresenter objects for Dagger. A MerchantSettingsModel and a
 * MerchantAuthView go to the presenter constructor. SettlementSettingPresenterMembersInjector's
 * static setters then store the error handler, Application, ImageLoader and AppManager in the
 * presenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields. get() only
 * forwards the stored providers to the static provideInstance, where construction and injection
 * happen.
 */
package app.injection;

import app.contract.MerchantAuthView;
import app.contract.MerchantSettingsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers and defers every lookup to get(); each call returns a newly built presenter.
 */
public final class SettlementSettingPresenterFactory implements Factory<SettlementSettingPresenter> {
  private final Provider<MerchantSettingsModel> modelProvider;

  private final Provider<MerchantAuthView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * Constructor inputs come first and the four member dependencies follow, the same order
   * provideInstance expects.
   */
  public SettlementSettingPresenterFactory(Provider<MerchantSettingsModel> modelProvider,
      Provider<MerchantAuthView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  /**
   * Each call resolves all six providers again, so dependency sharing across presenters follows
   * provider scope.
   */
  @Override public SettlementSettingPresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Static equivalent of the constructor that resolves nothing.
   */
  public static SettlementSettingPresenterFactory create(
      Provider<MerchantSettingsModel> modelProvider,
      Provider<MerchantAuthView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    return new SettlementSettingPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static SettlementSettingPresenter provideInstance(
      Provider<MerchantSettingsModel> modelProvider,
      Provider<MerchantAuthView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    // The presenter constructor runs before its m-prefixed member fields are assigned, so it
    // cannot use them.
    SettlementSettingPresenter instance = new SettlementSettingPresenter(modelProvider.get(), secondModelProvider.get());
    // Each static setter is a direct field write, done in a fixed order; a provider that throws
    // leaves the build unfinished and nothing is returned.
    SettlementSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettlementSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettlementSettingPresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    SettlementSettingPresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
