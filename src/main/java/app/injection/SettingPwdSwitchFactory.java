/*
 * Builds SettingPwdSwitchPresenter objects on request from Dagger and keeps six providers. get()
 * calls the static newPresenter, which passes a SettingBaseModel and a SettingBaseView to the
 * presenter constructor. It then assigns the error handler, application, image loader and app
 * manager through SettingPwdSwitchPresenterInjector's static methods. Because nothing is cached,
 * every request gives a separate presenter.
 */
package app.injection;

import app.contract.SettingBaseModel;
import app.contract.SettingBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingPwdSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingPwdSwitchFactory implements  Factory<SettingPwdSwitchPresenter> {
  private final Provider<SettingBaseModel> modelProvider;
  
  /**
   * Supplies the SettingBaseView passed to the presenter constructor after the model.
   */
  private final Provider<SettingBaseView> repositoryProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public SettingPwdSwitchFactory(
      Provider<SettingBaseModel> modelProvider,
      Provider<SettingBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Delegates entirely to newPresenter, which asks each of the six stored providers once per call.
   */
  @Override
public SettingPwdSwitchPresenter get() {
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Returns a new factory each time; two factories built from the same providers still produce
   * different presenters.
   */
  public static SettingPwdSwitchFactory create(
      Provider<SettingBaseModel> modelProvider,
      Provider<SettingBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPwdSwitchFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction comes before member injection, so any presenter logic that needs the error
   * handler, application, image loader or app manager must run after this method returns, not in
   * the constructor.
   */
  public static SettingPwdSwitchPresenter newPresenter(Provider<SettingBaseModel> modelProvider, Provider<SettingBaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SettingPwdSwitchPresenter settingPwdSwitchPresenter = new SettingPwdSwitchPresenter(modelProvider.get(), repositoryProvider.get());
    // Goes through the injector's static methods, so no injector object and none of its provider
    // fields are involved.
    SettingPwdSwitchPresenterInjector.injectErrorHandler(settingPwdSwitchPresenter, errorHandlerProvider.get());
    SettingPwdSwitchPresenterInjector.injectApplication(settingPwdSwitchPresenter, applicationProvider.get());
    SettingPwdSwitchPresenterInjector.injectImageLoader(settingPwdSwitchPresenter, imageLoaderProvider.get());
    SettingPwdSwitchPresenterInjector.injectAppManager(settingPwdSwitchPresenter, appManagerProvider.get());
    return settingPwdSwitchPresenter;
  }
}
