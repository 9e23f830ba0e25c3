/*
 * Builds SettingBIllSwitchPresenter objects. The TradeBaseModel and StoreBaseView providers supply
 * the constructor arguments, and four more values are then written into fields through the static
 * setters of SettingBillSwitchPresenterMembersInjector. get passes the stored providers to
 * provideInstance, which creates a new presenter on each call. Any sharing of the model, view or
 * other dependencies therefore depends on what the providers return.
 */
package app.injection;

import app.contract.StoreBaseView;
import app.contract.TradeBaseModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingBIllSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingBillSwitchPresenterFactory implements Factory<SettingBIllSwitchPresenter> {
    /**
     * Stored without being read; building the factory triggers no lookups.
     */
    private final Provider<TradeBaseModel> modelProvider;

    private final Provider<StoreBaseView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public SettingBillSwitchPresenterFactory(Provider<TradeBaseModel> modelProvider, Provider<StoreBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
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

  /**
   * Returns a new factory each time, holding the given providers.
   */
  public static SettingBillSwitchPresenterFactory create(Provider<TradeBaseModel> modelProvider, Provider<StoreBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SettingBillSwitchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SettingBIllSwitchPresenter provideInstance(Provider<TradeBaseModel> modelProvider, Provider<StoreBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // The constructor sees only the model and view; the error handler, application, image loader
    // and app manager arrive afterwards.
    SettingBIllSwitchPresenter instance = new SettingBIllSwitchPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager. Each is
    // a single assignment, so the order does not change the final field values.
    SettingBillSwitchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingBillSwitchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoader is filled by injectImageLoader and appManager by injectAppManager.
    SettingBillSwitchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingBillSwitchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
