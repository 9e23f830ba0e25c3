/*
 * Produces MinePresenter objects for Dagger. A SysDataModel and a UserInfoView are used to
 * construct the presenter. The error handler, Application, ImageLoader and AppManager are then
 * applied through the static methods of MinePresenterMembersInjector. get() delegates to the
 * static provideInstance with the stored providers, so either path yields an identically wired
 * presenter.
 */
package app.injection;

import app.contract.SysDataModel;
import app.contract.UserInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MinePresenter;
import com.belrorio.dzb.mvp.presenter.MinePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Stores providers only, resolves them lazily in get(), and returns a fresh presenter on every
 * call.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<SysDataModel> modelProvider;

  private final Provider<UserInfoView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * Provider order is fixed: the model and view first for the constructor, then the four member
   * dependencies.
   */
  public MinePresenterFactory(Provider<SysDataModel> modelProvider,
      Provider<UserInfoView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * All providers are consulted anew each time, so any sharing of dependencies comes from provider
   * scope.
   */
  @Override public MinePresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Static wrapper around the constructor that leaves every provider unresolved.
   */
  public static MinePresenterFactory create(Provider<SysDataModel> modelProvider,
      Provider<UserInfoView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    return new MinePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static MinePresenter provideInstance(Provider<SysDataModel> modelProvider,
      Provider<UserInfoView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    // The constructor receives only the model and view; the four members below are set after it
    // returns, so it cannot depend on them.
    MinePresenter instance = new MinePresenter(modelProvider.get(), secondModelProvider.get());
    // Injection runs in a fixed order, and an exception from a provider prevents the presenter
    // from being returned.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
