package app.injection;

import android.app.Application;

import app.contract.ReceiptView;
import app.contract.UserInfoModel;

import com.belrorio.dzb.mvp.presenter.LoginMutilAccountPresenter;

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
public final class LoginMutilAccountPresenterFactory implements b_2<LoginMutilAccountPresenter> {
  private final a_2<UserInfoModel> firstProvider;

  private final a_2<ReceiptView> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Providers are stored unchecked. A null one is noticed only when get() dereferences it and
   * throws NullPointerException.
   */
  public LoginMutilAccountPresenterFactory(
      a_2<UserInfoModel> firstProvider,
      a_2<ReceiptView> secondProvider,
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
   * Returns a new presenter per call; this factory holds no instance.
   */
  @Override
  public LoginMutilAccountPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static LoginMutilAccountPresenter provideInstance(
      a_2<UserInfoModel> firstProvider,
      a_2<ReceiptView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // UserInfoModel and ReceiptView go in through the constructor. The rest are set afterwards, so
    // they are still unset while it runs.
    LoginMutilAccountPresenter instance = new LoginMutilAccountPresenter(firstProvider.get(), secondProvider.get());
    // The four setters touch distinct fields, so reordering them changes nothing.
    LoginMutilAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginMutilAccountPresenterInjector.injectApplication(instance, applicationProvider.get());
    LoginMutilAccountPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    LoginMutilAccountPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the providers are taken in the same order.
   */
  public static LoginMutilAccountPresenterFactory create(
      a_2<UserInfoModel> firstProvider,
      a_2<ReceiptView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new LoginMutilAccountPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
