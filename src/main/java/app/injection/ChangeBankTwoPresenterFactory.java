package app.injection;

import android.app.Application;

import app.contract.BankCardModel2;
import app.contract.BankCardView2;

import com.belrorio.dzb.mvp.presenter.ChangeBankTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class ChangeBankTwoPresenterFactory implements b_2<ChangeBankTwoPresenter> {
  private final a_2<BankCardModel2> firstProvider;

  private final a_2<BankCardView2> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * The providers are stored unchecked. A null one shows up only when get() runs, as
   * NullPointerException.
   */
  public ChangeBankTwoPresenterFactory(
      a_2<BankCardModel2> firstProvider,
      a_2<BankCardView2> secondProvider,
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

  /**
   * Every call builds a separate presenter through provideInstance.
   */
  @Override
  public ChangeBankTwoPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static ChangeBankTwoPresenter provideInstance(
      a_2<BankCardModel2> firstProvider,
      a_2<BankCardView2> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // BankCardModel2 and BankCardView2 are passed to the constructor. The four other values are
    // injected afterwards, so the constructor runs before they are set.
    ChangeBankTwoPresenter instance = new ChangeBankTwoPresenter(firstProvider.get(), secondProvider.get());
    // Each provider's get() is invoked exactly once for this presenter.
    ChangeBankTwoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static ChangeBankTwoPresenterFactory create(
      a_2<BankCardModel2> firstProvider,
      a_2<BankCardView2> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ChangeBankTwoPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
