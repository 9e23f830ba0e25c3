package app.injection;

import app.contract.FaceAuthView;
import app.contract.MerchantSignModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * MerchantInfoPresenter 工厂
 */
public final class MerchantInfoPresenterFactory implements b_2<MerchantInfoPresenter> {
  private final a_2<MerchantSignModel> dataSourceProvider;

  private final a_2<FaceAuthView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Providers are stored unchecked. A null provider shows up as a NullPointerException only on the
   * first get().
   */
  public MerchantInfoPresenterFactory(a_2<MerchantSignModel> dataSourceProvider,
      a_2<FaceAuthView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new MerchantInfoPresenter each time; nothing is cached.
   */
  @Override
  public MerchantInfoPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static MerchantInfoPresenterFactory create(a_2<MerchantSignModel> dataSourceProvider,
      a_2<FaceAuthView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    return new MerchantInfoPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Every provider's get() runs once per presenter. The MerchantSignModel value is fetched first,
   * then the FaceAuthView value, then the four injected ones.
   */
  public static MerchantInfoPresenter providePresenter(a_2<MerchantSignModel> dataSourceProvider,
      a_2<FaceAuthView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    MerchantInfoPresenter instance = new MerchantInfoPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // These fields are assigned after construction and are null inside the constructor.
    MerchantInfoMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MerchantInfoMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig puts the c_2 value into imageLoader; injectService puts the d_2 value into
    // appManager.
    MerchantInfoMembersInjector.injectConfig(instance, configProvider.get());
    MerchantInfoMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
