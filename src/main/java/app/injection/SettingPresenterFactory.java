package app.injection;

import app.contract.SettingsModel2;
import app.contract.SettingsView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingPresenter;
import com.belrorio.dzb.mvp.presenter.SettingPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Every get() yields a fresh SettingPresenter, and no instance survives between calls.
 */
public final class SettingPresenterFactory implements b_2<SettingPresenter> {
  private final a_2<SettingsModel2> modelProvider;

  private final a_2<SettingsView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * Nothing is resolved at construction. A null provider only fails once get() dereferences it.
   */
  public SettingPresenterFactory(a_2<SettingsModel2> modelProvider,
      a_2<SettingsView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  @Override public SettingPresenter get() {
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
  public static SettingPresenterFactory create(a_2<SettingsModel2> modelProvider,
      a_2<SettingsView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    return new SettingPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * The two constructor dependencies come first, then the four injections in this order, and each
   * provider is queried once per presenter.
   */
  public static SettingPresenter provideInstance(a_2<SettingsModel2> modelProvider,
      a_2<SettingsView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), secondModelProvider.get());
    // Field injection follows construction, so the SettingPresenter constructor must not read
    // these four fields.
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
