/*
 * Creates SettingPresenter instances for Dagger. The presenter is built from a SettingsModel2 and
 * a SettingsView. An RxErrorHandler, the Application, an ImageLoader and the AppManager are then
 * handed to the static inject methods of SettingPresenterMembersInjector. get() passes its six
 * stored providers to the static provideInstance, which performs construction followed by member
 * injection.
 */
package app.injection;

import app.contract.SettingsModel2;
import app.contract.SettingsView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingPresenter;
import com.belrorio.dzb.mvp.presenter.SettingPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Wraps six providers without resolving them; every get() builds and returns a new
 * SettingPresenter.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<SettingsModel2> modelProvider;

  private final Provider<SettingsView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * Keeps the providers in provideInstance order: constructor inputs first, member-injection
   * inputs after.
   */
  public SettingPresenterFactory(Provider<SettingsModel2> modelProvider,
      Provider<SettingsView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  /**
   * Calls every provider again on each invocation, so whether presenters share dependencies is
   * decided by provider scope.
   */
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
   * Static factory method equivalent to calling the constructor.
   */
  public static SettingPresenterFactory create(Provider<SettingsModel2> modelProvider,
      Provider<SettingsView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    return new SettingPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static SettingPresenter provideInstance(Provider<SettingsModel2> modelProvider,
      Provider<SettingsView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    // The model and view are resolved and passed in first; since the constructor finishes before
    // injection, it cannot see the error handler, Application, ImageLoader or AppManager.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), secondModelProvider.get());
    // Member injection runs in a fixed order, and any provider failure aborts the build.
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
