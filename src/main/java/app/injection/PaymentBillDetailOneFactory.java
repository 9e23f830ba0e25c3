/*
 * Creates PaymentBillDetailOnePresenter instances for Dagger. The constructor only stores six
 * providers, and get() passes them to the static newPresenter. That method builds the presenter
 * from a PaymentBillOneModel and a BillShareView, then fills in its mErrorHandler, application,
 * imageLoader and appManager fields through PaymentBillDetailOneMembersInjector's static methods.
 * Every call yields a new presenter.
 */
package app.injection;

import app.contract.PaymentBillOneModel;
import app.contract.BillShareView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentBillDetailOneFactory implements Factory<PaymentBillDetailOnePresenter> {
  private final Provider<PaymentBillOneModel> modelProvider;
  
  /**
   * Typed as BillShareView: the presenter's view, passed second to its constructor.
   */
  private final Provider<BillShareView> repositoryProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public PaymentBillDetailOneFactory(
      Provider<PaymentBillOneModel> modelProvider,
      Provider<BillShareView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Providers are not consulted until this point, so a null or failing provider surfaces here
   * rather than when the factory is built.
   */
  @Override
public PaymentBillDetailOnePresenter get() {
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Same result as calling the constructor directly with the six providers in the same order.
   */
  public static PaymentBillDetailOneFactory create(
      Provider<PaymentBillOneModel> modelProvider,
      Provider<BillShareView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaymentBillDetailOneFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view go through the constructor, and the remaining four values are pushed in
   * afterwards, so code in the presenter's constructor runs before those fields are assigned.
   */
  public static PaymentBillDetailOnePresenter newPresenter(Provider<PaymentBillOneModel> modelProvider, Provider<BillShareView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    PaymentBillDetailOnePresenter paymentBillDetailOnePresenter = new PaymentBillDetailOnePresenter(modelProvider.get(), repositoryProvider.get());
    // Calls the static setters rather than injectMembers, so no MembersInjector instance and none
    // of its stored providers are needed.
    PaymentBillDetailOneMembersInjector.injectErrorHandler(paymentBillDetailOnePresenter, errorHandlerProvider.get());
    PaymentBillDetailOneMembersInjector.injectApplication(paymentBillDetailOnePresenter, applicationProvider.get());
    PaymentBillDetailOneMembersInjector.injectImageLoader(paymentBillDetailOnePresenter, imageLoaderProvider.get());
    PaymentBillDetailOneMembersInjector.injectAppManager(paymentBillDetailOnePresenter, appManagerProvider.get());
    return paymentBillDetailOnePresenter;
  }
}
