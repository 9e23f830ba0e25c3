package app.injection;

import app.contract.BankBaseModel;
import app.contract.BankBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IncomeStatementTimeSelectPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Each get() builds a separate IncomeStatementTimeSelectPresenter, and no instance is reused
 * between calls.
 */
public final class IncomeStatementTimeSelectPresenterFactory implements b_2<IncomeStatementTimeSelectPresenter> {
  private final a_2<BankBaseModel> modelProvider;

  private final a_2<BankBaseView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * The constructor only keeps the providers. Any null provider surfaces as a NullPointerException
   * at the first get(), not here.
   */
  public IncomeStatementTimeSelectPresenterFactory(a_2<BankBaseModel> modelProvider,
      a_2<BankBaseView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  @Override public IncomeStatementTimeSelectPresenter get() {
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
  public static IncomeStatementTimeSelectPresenterFactory create(
      a_2<BankBaseModel> modelProvider,
      a_2<BankBaseView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    return new IncomeStatementTimeSelectPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * Both constructor dependencies are fetched first, then the four injected values in order, and
   * each provider is asked once per presenter.
   */
  public static IncomeStatementTimeSelectPresenter provideInstance(
      a_2<BankBaseModel> modelProvider,
      a_2<BankBaseView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    IncomeStatementTimeSelectPresenter instance = new IncomeStatementTimeSelectPresenter(modelProvider.get(), secondModelProvider.get());
    // Field injection follows construction, so the IncomeStatementTimeSelectPresenter constructor
    // cannot use these four fields.
    IncomeStatementTimeSelectMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncomeStatementTimeSelectMembersInjector.injectApplication(instance, applicationProvider.get());
    IncomeStatementTimeSelectMembersInjector.injectImageLoader(instance, serviceProvider.get());
    IncomeStatementTimeSelectMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
