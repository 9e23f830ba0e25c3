package app.injection;

import app.contract.MerchantStatusModel;
import app.contract.CloudPosView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourcePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Each get() returns a new CloudPosSoundSourcePresenter, and nothing is cached between calls.
 */
public final class CloudPosSoundSourcePresenterFactory implements b_2<CloudPosSoundSourcePresenter> {
  private final a_2<MerchantStatusModel> modelProvider;

  private final a_2<CloudPosView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * No provider is resolved here. They are all dereferenced only when get() runs, so each must be
   * non-null by then.
   */
  public CloudPosSoundSourcePresenterFactory(a_2<MerchantStatusModel> modelProvider,
      a_2<CloudPosView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  @Override public CloudPosSoundSourcePresenter get() {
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
  public static CloudPosSoundSourcePresenterFactory create(
      a_2<MerchantStatusModel> modelProvider,
      a_2<CloudPosView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    return new CloudPosSoundSourcePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * Constructor arguments are resolved before the four field injections, and each provider's get()
   * is called once per presenter.
   */
  public static CloudPosSoundSourcePresenter provideInstance(
      a_2<MerchantStatusModel> modelProvider,
      a_2<CloudPosView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    CloudPosSoundSourcePresenter instance = new CloudPosSoundSourcePresenter(modelProvider.get(), secondModelProvider.get());
    // These values arrive after the constructor finishes, so the constructor must not depend on
    // them.
    CloudPosSoundSourceMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CloudPosSoundSourceMembersInjector.injectApplication(instance, applicationProvider.get());
    CloudPosSoundSourceMembersInjector.injectImageLoader(instance, serviceProvider.get());
    CloudPosSoundSourceMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
