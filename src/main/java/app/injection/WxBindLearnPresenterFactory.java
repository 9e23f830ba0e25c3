package app.injection;

import app.contract.LogoutView;
import app.contract.WxModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenter;
import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Each get() creates a fresh WxBindLearnPresenter, and no instance is kept between calls.
 */
public final class WxBindLearnPresenterFactory implements b_2<WxBindLearnPresenter> {
  private final a_2<WxModel> modelProvider;

  private final a_2<LogoutView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * Providers are only stored here and dereferenced later in get(), so a null provider fails there
   * rather than at construction.
   */
  public WxBindLearnPresenterFactory(a_2<WxModel> modelProvider,
      a_2<LogoutView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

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
   * Static equivalent of the constructor, with no extra checks or caching.
   */
  public static WxBindLearnPresenterFactory create(a_2<WxModel> modelProvider,
      a_2<LogoutView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    return new WxBindLearnPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * The two constructor dependencies are fetched first, then the four injected ones, and each
   * provider is queried once per presenter.
   */
  public static WxBindLearnPresenter provideInstance(a_2<WxModel> modelProvider,
      a_2<LogoutView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    WxBindLearnPresenter instance = new WxBindLearnPresenter(modelProvider.get(), secondModelProvider.get());
    // Injection runs after construction, so the WxBindLearnPresenter constructor cannot rely on
    // any of these four fields.
    WxBindLearnPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WxBindLearnPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WxBindLearnPresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    WxBindLearnPresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
