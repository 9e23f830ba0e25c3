/*
 * Supplies PaymentBillCreatePresenter instances to Dagger. On each get, the PaymentBillModel and
 * StoreListView2 providers give the constructor arguments. The RxErrorHandler, Application,
 * ImageLoader and AppManager values are then set through the static methods of
 * PaymentBillCreatePresenterMembersInjector from this package. The providers are held in final
 * fields from construction onward and are queried only when a presenter is built.
 */
package app.injection;

import app.contract.PaymentBillModel;
import app.contract.StoreListView2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillCreatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Dagger Factory, usable wherever a Provider of this presenter is needed.
 */
public final class PaymentBillCreatePresenterFactory implements Factory<PaymentBillCreatePresenter> {
  private final Provider<PaymentBillModel> modelProvider;

  private final Provider<StoreListView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers in fields; none is called here.
   */
  public PaymentBillCreatePresenterFactory(
      Provider<PaymentBillModel> modelProvider,
      Provider<StoreListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a fresh presenter per call by handing the stored providers to newPresenter.
   */
  @Override
  public PaymentBillCreatePresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to the constructor; the parameter order must match it exactly.
   */
  public static PaymentBillCreatePresenterFactory create(
      Provider<PaymentBillModel> modelProvider,
      Provider<StoreListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaymentBillCreatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works from providers alone, calling get once on each.
   */
  public static PaymentBillCreatePresenter newPresenter(
      Provider<PaymentBillModel> modelProvider,
      Provider<StoreListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view must both resolve before the presenter exists; a failure here means no
    // object is created at all.
    PaymentBillCreatePresenter instance = new PaymentBillCreatePresenter(modelProvider.get(), viewProvider.get());
    // The four member values follow construction in a fixed order: error handler, application,
    // image loader, app manager.
    PaymentBillCreatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaymentBillCreatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentBillCreatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaymentBillCreatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
