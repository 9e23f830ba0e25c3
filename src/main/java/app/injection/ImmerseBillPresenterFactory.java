package app.injection;

import app.contract.ImmerseBillView;
import app.contract.MerchantStatisticsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseBillPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() makes a new ImmerseBillPresenter from the six sources. Nothing is cached, so sharing
 * one presenter is up to the caller.
 */
public final class ImmerseBillPresenterFactory implements b_2<ImmerseBillPresenter> {
  private final a_2<MerchantStatisticsModel> modelProvider;

  private final a_2<ImmerseBillView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public ImmerseBillPresenterFactory(a_2<MerchantStatisticsModel> modelProvider,
      a_2<ImmerseBillView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Only stores the sources. No value is fetched and no null is rejected until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ImmerseBillPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ImmerseBillPresenterFactory create(
      a_2<MerchantStatisticsModel> modelProvider, a_2<ImmerseBillView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new ImmerseBillPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ImmerseBillPresenter provideInstance(
      a_2<MerchantStatisticsModel> modelProvider, a_2<ImmerseBillView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view arrive through the constructor. The other four are assigned only after it
    // returns, so the constructor must not touch them.
    ImmerseBillPresenter instance = new ImmerseBillPresenter(modelProvider.get(), viewProvider.get());
    // One read per source per presenter. Values, null or not, are written as returned.
    ImmerseBillPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ImmerseBillPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ImmerseBillPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ImmerseBillPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
