package app.injection;

import android.app.Application;

import app.contract.ExtraView3;
import app.contract.ShareModel;

import com.belrorio.dzb.mvp.presenter.TakeMoneyResultPresenter;
import com.belrorio.dzb.mvp.presenter.TakeMoneyResultPresenterMembersInjector;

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
public final class TakeMoneyResultPresenterFactory implements b_2<TakeMoneyResultPresenter> {
  private final a_2<ShareModel> firstProvider;

  private final a_2<ExtraView3> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * The providers are kept as given without null checks. A missing one surfaces as
   * NullPointerException on the first get().
   */
  public TakeMoneyResultPresenterFactory(
      a_2<ShareModel> firstProvider,
      a_2<ExtraView3> secondProvider,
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
   * Every call goes through provideInstance and so yields a new presenter; nothing is cached.
   */
  @Override
  public TakeMoneyResultPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static TakeMoneyResultPresenter provideInstance(
      a_2<ShareModel> firstProvider,
      a_2<ExtraView3> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // ShareModel and ExtraView3 go to the constructor. The remaining four values are injected
    // afterwards, so the constructor runs before any of them is set.
    TakeMoneyResultPresenter instance = new TakeMoneyResultPresenter(firstProvider.get(), secondProvider.get());
    // Each provider's get() is called exactly once per presenter built.
    TakeMoneyResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    TakeMoneyResultPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static TakeMoneyResultPresenterFactory create(
      a_2<ShareModel> firstProvider,
      a_2<ExtraView3> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new TakeMoneyResultPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
