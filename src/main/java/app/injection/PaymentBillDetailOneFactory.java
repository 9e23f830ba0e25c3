package app.injection;

import app.contract.PaymentBillOneModel;
import app.contract.BillShareView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds bill detail presenters from six providers, none of which is queried until a presenter is
 * requested.
 */
public final class PaymentBillDetailOneFactory implements b_2<PaymentBillDetailOnePresenter> {
  private final a_2<PaymentBillOneModel> modelProvider;
  
  private final a_2<BillShareView> repositoryProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  public PaymentBillDetailOneFactory(
      a_2<PaymentBillOneModel> modelProvider,
      a_2<BillShareView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
public PaymentBillDetailOnePresenter get() {
      // Every call builds a new presenter, so callers that need one shared instance must keep it
      // themselves.
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static PaymentBillDetailOneFactory create(
      a_2<PaymentBillOneModel> modelProvider,
      a_2<BillShareView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are stored, not queried.
    return new PaymentBillDetailOneFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PaymentBillDetailOnePresenter newPresenter(a_2<PaymentBillOneModel> modelProvider, a_2<BillShareView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view are constructor arguments; the remaining four values are set only after the
    // constructor returns.
    PaymentBillDetailOnePresenter paymentBillDetailOnePresenter = new PaymentBillDetailOnePresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in the order shown.
    PaymentBillDetailOneMembersInjector.injectErrorHandler(paymentBillDetailOnePresenter, errorHandlerProvider.get());
    PaymentBillDetailOneMembersInjector.injectApplication(paymentBillDetailOnePresenter, applicationProvider.get());
    PaymentBillDetailOneMembersInjector.injectImageLoader(paymentBillDetailOnePresenter, imageLoaderProvider.get());
    PaymentBillDetailOneMembersInjector.injectAppManager(paymentBillDetailOnePresenter, appManagerProvider.get());
    return paymentBillDetailOnePresenter;
  }
}
