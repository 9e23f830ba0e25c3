/*
 * Builds an InviteCodeScanPresenter. The presenter's constructor receives a PaymentSettingsModel
 * and a DeviceListView from their providers. The error handler, Application, ImageLoader and
 * AppManager are then assigned through InviteCodeScanPresenterMembersInjector's static setters.
 * get() forwards all six stored providers to the static provideInstance, so the instance and
 * static paths wire the presenter identically.
 */
package app.injection;

import app.contract.DeviceListView;
import app.contract.PaymentSettingsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InviteCodeScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteCodeScanPresenterFactory implements Factory<InviteCodeScanPresenter> {
  /**
   * Provides the PaymentSettingsModel handed to the constructor. It is read on every build.
   */
  private final Provider<PaymentSettingsModel> modelProvider;

  /**
   * Provides the DeviceListView given to the constructor as the second argument.
   */
  private final Provider<DeviceListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without calling any of them.
   */
  public InviteCodeScanPresenterFactory(Provider<PaymentSettingsModel> modelProvider,
      Provider<DeviceListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each invocation returns a new presenter. Nothing built earlier is reused or remembered here.
   */
  @Override
  public InviteCodeScanPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static route to a factory over the same providers. It behaves exactly like calling the
   * constructor.
   */
  public static InviteCodeScanPresenterFactory create(
      Provider<PaymentSettingsModel> modelProvider, Provider<DeviceListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InviteCodeScanPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reads every provider exactly once per build: first the two constructor arguments, then the
   * four field values.
   */
  public static InviteCodeScanPresenter provideInstance(Provider<PaymentSettingsModel> modelProvider,
      Provider<DeviceListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes first because the setters below write into this object. A failing model
    // or view provider aborts the whole build.
    InviteCodeScanPresenter instance = new InviteCodeScanPresenter(modelProvider.get(), viewProvider.get());
    // Values are assigned exactly as the providers return them, including null, in this fixed
    // order.
    InviteCodeScanPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InviteCodeScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InviteCodeScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InviteCodeScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
