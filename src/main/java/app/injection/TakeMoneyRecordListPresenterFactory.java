package app.injection;

import app.contract.PaymentRecordModel;
import app.contract.TakeMoneyRecordView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyRecordListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Each get() creates a new TakeMoneyRecordListPresenter, and nothing is cached between calls.
 */
public final class TakeMoneyRecordListPresenterFactory implements b_2<TakeMoneyRecordListPresenter> {
  private final a_2<PaymentRecordModel> modelProvider;

  private final a_2<TakeMoneyRecordView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * The providers are stored unresolved and are first dereferenced in get(), so each must be
   * non-null by then.
   */
  public TakeMoneyRecordListPresenterFactory(a_2<PaymentRecordModel> modelProvider,
      a_2<TakeMoneyRecordView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  @Override public TakeMoneyRecordListPresenter get() {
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
  public static TakeMoneyRecordListPresenterFactory create(
      a_2<PaymentRecordModel> modelProvider,
      a_2<TakeMoneyRecordView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    return new TakeMoneyRecordListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * Both constructor dependencies are resolved first, then the four fields in this order, and each
   * provider's get() is called once per presenter.
   */
  public static TakeMoneyRecordListPresenter provideInstance(
      a_2<PaymentRecordModel> modelProvider,
      a_2<TakeMoneyRecordView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    TakeMoneyRecordListPresenter instance = new TakeMoneyRecordListPresenter(modelProvider.get(), secondModelProvider.get());
    // These fields are filled after construction, so the TakeMoneyRecordListPresenter constructor
    // must not depend on them.
    TakeMoneyRecordListMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyRecordListMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyRecordListMembersInjector.injectImageLoader(instance, serviceProvider.get());
    TakeMoneyRecordListMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
