/*
 * Builds a PaymentBillListPresenter whose constructor takes a StoreListModel2 and a
 * PaymentBillView. After construction, PaymentBillListPresenterMembersInjector's static setters
 * write mErrorHandler, application, imageLoader and appManager directly on the presenter. get()
 * delegates to provideInstance with the stored providers, and create gives a static way to make
 * the factory.
 */
package app.injection;

import android.app.Application;

import app.contract.PaymentBillView;
import app.contract.StoreListModel2;

import com.belrorio.dzb.mvp.presenter.PaymentBillListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentBillListPresenterFactory implements Factory<PaymentBillListPresenter> {
  /**
   * Supplies the StoreListModel2 constructor argument. It is asked again for each presenter.
   */
  private final Provider<StoreListModel2> modelProvider;

  private final Provider<PaymentBillView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers. None of them is called until a presenter is requested.
   */
  public PaymentBillListPresenterFactory(Provider<StoreListModel2> modelProvider,
      Provider<PaymentBillView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a fresh presenter per call. This class keeps no cache, so instances are never shared
   * through it.
   */
  @Override
  public PaymentBillListPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static PaymentBillListPresenterFactory create(
      Provider<StoreListModel2> modelProvider, Provider<PaymentBillView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PaymentBillListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static build routine shared with get(). It fetches two constructor arguments, then four field
   * values.
   */
  public static PaymentBillListPresenter provideInstance(
      Provider<StoreListModel2> modelProvider, Provider<PaymentBillView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Construction has to happen before the field setters, because they assign into this object.
    // An exception here means no presenter is produced.
    PaymentBillListPresenter instance = new PaymentBillListPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in sequence. If a later provider throws, the partly wired presenter is
    // discarded and nothing is returned.
    PaymentBillListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PaymentBillListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentBillListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaymentBillListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
