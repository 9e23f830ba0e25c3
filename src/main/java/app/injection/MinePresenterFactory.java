package app.injection;

import app.contract.SysDataModel;
import app.contract.UserInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MinePresenter;
import com.belrorio.dzb.mvp.presenter.MinePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Each get() constructs a new MinePresenter, and nothing is cached between calls.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
  private final a_2<SysDataModel> modelProvider;

  private final a_2<UserInfoView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * The providers are only stored here and dereferenced in get(), so each must be non-null by
   * then.
   */
  public MinePresenterFactory(a_2<SysDataModel> modelProvider,
      a_2<UserInfoView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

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
   * Static equivalent of the constructor, with no extra checks or caching.
   */
  public static MinePresenterFactory create(a_2<SysDataModel> modelProvider,
      a_2<UserInfoView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    return new MinePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * Constructor dependencies are resolved before the four field injections, and each provider's
   * get() runs once per presenter.
   */
  public static MinePresenter provideInstance(a_2<SysDataModel> modelProvider,
      a_2<UserInfoView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    MinePresenter instance = new MinePresenter(modelProvider.get(), secondModelProvider.get());
    // These are injected after the constructor returns, so the MinePresenter constructor cannot
    // rely on them.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, serviceProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
