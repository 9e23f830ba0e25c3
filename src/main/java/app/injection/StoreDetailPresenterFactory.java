package app.injection;

import android.app.Application;

import app.contract.StatusModel;
import app.contract.StoreDetailView;

import com.belrorio.dzb.mvp.presenter.StoreDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a new presenter on every get(). No instance is kept here, so a caller that wants one
 * shared presenter must hold it.
 */
public final class StoreDetailPresenterFactory implements b_2<StoreDetailPresenter> {
  private final a_2<StatusModel> firstProvider;

  private final a_2<StoreDetailView> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * The providers are stored unchecked. A null one only fails, with NullPointerException, once
   * get() runs.
   */
  public StoreDetailPresenterFactory(
      a_2<StatusModel> firstProvider,
      a_2<StoreDetailView> secondProvider,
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

  @Override
  public StoreDetailPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static StoreDetailPresenter provideInstance(
      a_2<StatusModel> firstProvider,
      a_2<StoreDetailView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The first two values feed the constructor. The other four fields are set only after it
    // returns, so the constructor cannot rely on them.
    StoreDetailPresenter instance = new StoreDetailPresenter(firstProvider.get(), secondProvider.get());
    // Each setter writes a different field (errorHandler, application, imageLoader, appManager),
    // so their order here has no effect.
    StoreDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    StoreDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    StoreDetailPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor; it takes the providers in the same order.
   */
  public static StoreDetailPresenterFactory create(
      a_2<StatusModel> firstProvider,
      a_2<StoreDetailView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new StoreDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
