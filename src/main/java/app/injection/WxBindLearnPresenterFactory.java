/*
 * Creates WxBindLearnPresenter instances for Dagger. The presenter is constructed from a WxModel
 * and a LogoutView. An RxErrorHandler, the Application, an ImageLoader and the AppManager are then
 * passed to the static inject methods of WxBindLearnPresenterMembersInjector. get() calls the
 * static provideInstance with the stored providers, so component code may use either the factory
 * object or the static method.
 */
package app.injection;

import app.contract.LogoutView;
import app.contract.WxModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenter;
import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps six unresolved providers; each get() resolves them and builds a new presenter.
 */
public final class WxBindLearnPresenterFactory implements Factory<WxBindLearnPresenter> {
  private final Provider<WxModel> modelProvider;

  private final Provider<LogoutView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * Provider order follows provideInstance: model and view for the constructor, then the four
   * injected members.
   */
  public WxBindLearnPresenterFactory(Provider<WxModel> modelProvider,
      Provider<LogoutView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Every call re-resolves all providers, so whether presenters share a model, view or helper
   * depends on provider scope.
   */
  @Override public WxBindLearnPresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Static counterpart of the constructor; nothing is resolved here.
   */
  public static WxBindLearnPresenterFactory create(Provider<WxModel> modelProvider,
      Provider<LogoutView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    return new WxBindLearnPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static WxBindLearnPresenter provideInstance(Provider<WxModel> modelProvider,
      Provider<LogoutView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    // The presenter constructor receives only the model and view and completes before the four
    // members are injected, so it cannot depend on them.
    WxBindLearnPresenter instance = new WxBindLearnPresenter(modelProvider.get(), secondModelProvider.get());
    // Injection proceeds in a fixed order, and an exception from any provider aborts the build
    // before return.
    WxBindLearnPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WxBindLearnPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WxBindLearnPresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    WxBindLearnPresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
