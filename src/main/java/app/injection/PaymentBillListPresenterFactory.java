package app.injection;

import android.app.Application;

import app.contract.PaymentBillView;
import app.contract.StoreListModel2;

import com.belrorio.dzb.mvp.presenter.PaymentBillListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a fresh PaymentBillListPresenter on every get(). This class caches nothing, so sharing
 * one presenter is up to the caller.
 */
public final class PaymentBillListPresenterFactory implements b_2<PaymentBillListPresenter> {
  private final a_2<StoreListModel2> modelProvider;

  private final a_2<PaymentBillView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public PaymentBillListPresenterFactory(a_2<StoreListModel2> modelProvider,
      a_2<PaymentBillView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The sources are only stored here. None is asked for a value until get(), and none is
    // null-checked, so a null source fails only when get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PaymentBillListPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PaymentBillListPresenterFactory create(
      a_2<StoreListModel2> modelProvider, a_2<PaymentBillView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new PaymentBillListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PaymentBillListPresenter provideInstance(
      a_2<StoreListModel2> modelProvider, a_2<PaymentBillView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go in through the constructor. The other four are set only after it returns,
    // so that constructor must not rely on them.
    PaymentBillListPresenter instance = new PaymentBillListPresenter(modelProvider.get(), viewProvider.get());
    // Each source is read once per presenter, and its value is stored without a null check.
    PaymentBillListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PaymentBillListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentBillListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaymentBillListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
