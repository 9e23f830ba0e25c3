package app.injection;

import android.app.Application;

import app.contract.ExtraModel2;
import app.contract.ExtraView4;

import com.belrorio.dzb.mvp.presenter.UpdatePresenter;
import com.belrorio.dzb.mvp.presenter.UpdatePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Hands out a new presenter on each get(); nothing is retained between calls.
 */
public final class UpdatePresenterFactory implements b_2<UpdatePresenter> {
  private final a_2<ExtraModel2> firstProvider;

  private final a_2<ExtraView4> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * No null checks are made here. A null provider throws NullPointerException only once get() is
   * reached.
   */
  public UpdatePresenterFactory(
      a_2<ExtraModel2> firstProvider,
      a_2<ExtraView4> secondProvider,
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
  public UpdatePresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static UpdatePresenter provideInstance(
      a_2<ExtraModel2> firstProvider,
      a_2<ExtraView4> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // ExtraModel2 and ExtraView4 go to the constructor. The injected fields are set after it
    // returns, so the constructor cannot see them.
    UpdatePresenter instance = new UpdatePresenter(firstProvider.get(), secondProvider.get());
    // Every provider is queried once per presenter.
    UpdatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpdatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UpdatePresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static variant of the constructor, taking the providers in the same order.
   */
  public static UpdatePresenterFactory create(
      a_2<ExtraModel2> firstProvider,
      a_2<ExtraView4> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new UpdatePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
