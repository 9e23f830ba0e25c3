package app.injection;

import app.contract.DeviceListModel;
import app.contract.StoreSelectView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() returns a new TerminalBindPresenter built from the six sources. No instance is kept
 * here, so callers needing one shared presenter must hold it themselves.
 */
public final class TerminalBindPresenterFactory implements b_2<TerminalBindPresenter> {
  private final a_2<DeviceListModel> modelProvider;

  private final a_2<StoreSelectView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public TerminalBindPresenterFactory(a_2<DeviceListModel> modelProvider,
      a_2<StoreSelectView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // This only stores the sources. No value is fetched yet, and a null source is not rejected
    // until get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TerminalBindPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalBindPresenterFactory create(a_2<DeviceListModel> modelProvider,
      a_2<StoreSelectView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new TerminalBindPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalBindPresenter provideInstance(a_2<DeviceListModel> modelProvider,
      a_2<StoreSelectView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The constructor sees only model and view. errorHandler, application, imageLoader and
    // appManager are still unset while it runs.
    TerminalBindPresenter instance = new TerminalBindPresenter(modelProvider.get(), viewProvider.get());
    // The four writes follow construction in fixed order, with one read per source. Values are
    // taken as they come, nulls included.
    TerminalBindPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TerminalBindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TerminalBindPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TerminalBindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
