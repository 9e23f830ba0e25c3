package app.injection;

import app.contract.MerchantAuthView;
import app.contract.MerchantSettingsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Every get() builds a new SettlementSettingPresenter and keeps nothing between calls, so one
 * shared presenter needs scoping outside this factory.
 */
public final class SettlementSettingPresenterFactory implements b_2<SettlementSettingPresenter> {
  private final a_2<MerchantSettingsModel> modelProvider;

  private final a_2<MerchantAuthView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * The providers are only stored here and first dereferenced in get(), so each must be non-null
   * by the time get() runs.
   */
  public SettlementSettingPresenterFactory(a_2<MerchantSettingsModel> modelProvider,
      a_2<MerchantAuthView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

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
   * Static equivalent of the constructor, with no extra checks or caching.
   */
  public static SettlementSettingPresenterFactory create(
      a_2<MerchantSettingsModel> modelProvider,
      a_2<MerchantAuthView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    return new SettlementSettingPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * The two constructor dependencies are resolved first, then the four fields in this order, and
   * each provider's get() is called once per presenter.
   */
  public static SettlementSettingPresenter provideInstance(
      a_2<MerchantSettingsModel> modelProvider,
      a_2<MerchantAuthView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    SettlementSettingPresenter instance = new SettlementSettingPresenter(modelProvider.get(), secondModelProvider.get());
    // These fields are set only after the constructor returns, so the constructor must not read
    // them.
    SettlementSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettlementSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The serviceProvider value lands in the imageLoader field and the supplementaryProvider value
    // in appManager.
    SettlementSettingPresenterMembersInjector.injectSupport(instance, serviceProvider.get());
    SettlementSettingPresenterMembersInjector.injectDataSource(instance, supplementaryProvider.get());
    return instance;
  }
}
