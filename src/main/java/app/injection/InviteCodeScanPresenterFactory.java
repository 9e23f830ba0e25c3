package app.injection;

import app.contract.DeviceListView;
import app.contract.PaymentSettingsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InviteCodeScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() returns a new InviteCodeScanPresenter from the six sources. Nothing is cached, so
 * sharing one presenter is up to the caller.
 */
public final class InviteCodeScanPresenterFactory implements b_2<InviteCodeScanPresenter> {
  private final a_2<PaymentSettingsModel> modelProvider;

  private final a_2<DeviceListView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public InviteCodeScanPresenterFactory(a_2<PaymentSettingsModel> modelProvider,
      a_2<DeviceListView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The sources are only stored. None is read until get(), and a null source fails only at that
    // point.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InviteCodeScanPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InviteCodeScanPresenterFactory create(
      a_2<PaymentSettingsModel> modelProvider, a_2<DeviceListView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new InviteCodeScanPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InviteCodeScanPresenter provideInstance(a_2<PaymentSettingsModel> modelProvider,
      a_2<DeviceListView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The constructor receives model and view only. errorHandler, application, imageLoader and
    // appManager are still unset while it runs.
    InviteCodeScanPresenter instance = new InviteCodeScanPresenter(modelProvider.get(), viewProvider.get());
    // The four writes follow construction in fixed order, with each source read once and its value
    // written without checks.
    InviteCodeScanPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InviteCodeScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InviteCodeScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InviteCodeScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
