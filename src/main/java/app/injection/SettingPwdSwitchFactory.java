package app.injection;

import app.contract.SettingBaseModel;
import app.contract.SettingBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingPwdSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds password switch presenters from six providers, none of which is queried until a presenter
 * is requested.
 */
public final class SettingPwdSwitchFactory implements  b_2<SettingPwdSwitchPresenter> {
  private final a_2<SettingBaseModel> modelProvider;
  
  private final a_2<SettingBaseView> repositoryProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  public SettingPwdSwitchFactory(
      a_2<SettingBaseModel> modelProvider,
      a_2<SettingBaseView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
public SettingPwdSwitchPresenter get() {
      // Every call builds a fresh presenter, so callers that need a shared instance must keep it
      // themselves.
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static SettingPwdSwitchFactory create(
      a_2<SettingBaseModel> modelProvider,
      a_2<SettingBaseView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are only stored here.
    return new SettingPwdSwitchFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SettingPwdSwitchPresenter newPresenter(a_2<SettingBaseModel> modelProvider, a_2<SettingBaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values are injected after it
    // returns, so it cannot use them.
    SettingPwdSwitchPresenter settingPwdSwitchPresenter = new SettingPwdSwitchPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in this order.
    SettingPwdSwitchPresenterInjector.injectErrorHandler(settingPwdSwitchPresenter, errorHandlerProvider.get());
    SettingPwdSwitchPresenterInjector.injectApplication(settingPwdSwitchPresenter, applicationProvider.get());
    SettingPwdSwitchPresenterInjector.injectImageLoader(settingPwdSwitchPresenter, imageLoaderProvider.get());
    SettingPwdSwitchPresenterInjector.injectAppManager(settingPwdSwitchPresenter, appManagerProvider.get());
    return settingPwdSwitchPresenter;
  }
}
