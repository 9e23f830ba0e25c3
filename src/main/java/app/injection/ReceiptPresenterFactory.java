package app.injection;

import android.app.Application;

import app.contract.ConfigBaseModel;
import app.contract.IncomeBaseView;

import com.belrorio.dzb.mvp.presenter.ReceiptPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() builds a new presenter. Callers needing a single shared one must keep it themselves.
 */
public final class ReceiptPresenterFactory implements b_2<ReceiptPresenter> {
  private final a_2<ConfigBaseModel> firstProvider;

  private final a_2<IncomeBaseView> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * The providers are held without null checks; a null one fails with NullPointerException only on
   * get().
   */
  public ReceiptPresenterFactory(
      a_2<ConfigBaseModel> firstProvider,
      a_2<IncomeBaseView> secondProvider,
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
  public ReceiptPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static ReceiptPresenter provideInstance(
      a_2<ConfigBaseModel> firstProvider,
      a_2<IncomeBaseView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // ConfigBaseModel and IncomeBaseView feed the constructor. The other four values are injected
    // only after it returns, so the constructor cannot use them.
    ReceiptPresenter instance = new ReceiptPresenter(firstProvider.get(), secondProvider.get());
    // Each provider's get() runs once per presenter.
    ReceiptPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReceiptPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ReceiptPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the providers in the same order.
   */
  public static ReceiptPresenterFactory create(
      a_2<ConfigBaseModel> firstProvider,
      a_2<IncomeBaseView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ReceiptPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
