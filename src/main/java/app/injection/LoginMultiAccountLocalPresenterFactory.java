package app.injection;

import app.contract.GroupQueryModel;
import app.contract.PageView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginMultiAccountLocalPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import x5.b_2;
import y5.a_2;

/**
 * Every get() produces a new LoginMultiAccountLocalPresenter, and this factory holds no instance
 * between calls.
 */
public final class LoginMultiAccountLocalPresenterFactory implements b_2<LoginMultiAccountLocalPresenter> {
  private final a_2<GroupQueryModel> modelProvider;

  private final a_2<PageView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> serviceProvider;

  private final a_2<d_2> supplementaryProvider;

  /**
   * Providers are stored without being resolved, so each must be non-null by the time get()
   * dereferences it.
   */
  public LoginMultiAccountLocalPresenterFactory(a_2<GroupQueryModel> modelProvider,
      a_2<PageView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> serviceProvider,
      a_2<d_2> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  @Override public LoginMultiAccountLocalPresenter get() {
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
  public static LoginMultiAccountLocalPresenterFactory create(
      a_2<GroupQueryModel> modelProvider,
      a_2<PageView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    return new LoginMultiAccountLocalPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  /**
   * Resolution order is the two constructor dependencies, then error handler, application,
   * serviceProvider and supplementaryProvider, each queried once per presenter.
   */
  public static LoginMultiAccountLocalPresenter provideInstance(
      a_2<GroupQueryModel> modelProvider,
      a_2<PageView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> serviceProvider, a_2<d_2> supplementaryProvider) {
    LoginMultiAccountLocalPresenter instance = new LoginMultiAccountLocalPresenter(modelProvider.get(), secondModelProvider.get());
    // Set after construction, so the LoginMultiAccountLocalPresenter constructor must not read
    // these fields.
    LoginMultiAccountLocalMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginMultiAccountLocalMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginMultiAccountLocalMembersInjector.injectImageLoader(instance, serviceProvider.get());
    LoginMultiAccountLocalMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
