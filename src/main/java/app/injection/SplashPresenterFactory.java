package app.injection;

import android.app.Application;

import app.contract.BannerModel;
import app.contract.BannerView;

import com.belrorio.dzb.mvp.presenter.SplashPresenter;
import com.belrorio.dzb.mvp.presenter.SplashPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
  private final a_2<BannerModel> firstProvider;

  private final a_2<BannerView> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Providers are kept as passed. A null one fails only when get() runs, as NullPointerException.
   */
  public SplashPresenterFactory(
      a_2<BannerModel> firstProvider,
      a_2<BannerView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * No caching: every call goes through provideInstance and returns a new presenter.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static SplashPresenter provideInstance(
      a_2<BannerModel> firstProvider,
      a_2<BannerView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // BannerModel and BannerView are constructor arguments. The four remaining fields are filled
    // only after construction, so the constructor runs before they are set.
    SplashPresenter instance = new SplashPresenter(firstProvider.get(), secondProvider.get());
    // One get() call per provider for each presenter built.
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SplashPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, in the same parameter order.
   */
  public static SplashPresenterFactory create(
      a_2<BannerModel> firstProvider,
      a_2<BannerView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new SplashPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
