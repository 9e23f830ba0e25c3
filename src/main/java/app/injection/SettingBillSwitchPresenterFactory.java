package app.injection;

import app.contract.StoreBaseView;
import app.contract.TradeBaseModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingBIllSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a SettingBIllSwitchPresenter from a TradeBaseModel, a StoreBaseView and four injected
 * values. A fresh presenter is made on every get call.
 */
public final class SettingBillSwitchPresenterFactory implements b_2<SettingBIllSwitchPresenter> {
    private final a_2<TradeBaseModel> modelProvider;

    private final a_2<StoreBaseView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Only keeps the providers. No dependency is resolved until a presenter is requested.
   */
  public SettingBillSwitchPresenterFactory(a_2<TradeBaseModel> modelProvider, a_2<StoreBaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingBIllSwitchPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SettingBillSwitchPresenterFactory create(a_2<TradeBaseModel> modelProvider, a_2<StoreBaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new SettingBillSwitchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point. It asks each provider once, then sets four fields after construction.
   */
  public static SettingBIllSwitchPresenter provideInstance(a_2<TradeBaseModel> modelProvider, a_2<StoreBaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Only model and view reach the constructor. The other four fields remain unassigned until the
    // setter calls below.
    SettingBIllSwitchPresenter instance = new SettingBIllSwitchPresenter(modelProvider.get(), viewProvider.get());
    SettingBillSwitchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingBillSwitchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoader is filled by injectConfig and appManager by injectService.
    SettingBillSwitchPresenterMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    SettingBillSwitchPresenterMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }

}
