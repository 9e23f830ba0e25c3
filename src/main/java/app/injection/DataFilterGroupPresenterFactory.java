package app.injection;

import android.app.Application;

import app.contract.DataFilterModel2;
import app.contract.PayRecordModel;

import com.belrorio.dzb.mvp.presenter.DataFilterGroupPresenter;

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
public final class DataFilterGroupPresenterFactory implements b_2<DataFilterGroupPresenter> {
  private final a_2<PayRecordModel> firstProvider;

  private final a_2<DataFilterModel2> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Providers are kept without validation. A null one causes NullPointerException only when get()
   * is called.
   */
  public DataFilterGroupPresenterFactory(
      a_2<PayRecordModel> firstProvider,
      a_2<DataFilterModel2> secondProvider,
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
   * Returns a new presenter on every call; this factory caches nothing.
   */
  @Override
  public DataFilterGroupPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static DataFilterGroupPresenter provideInstance(
      a_2<PayRecordModel> firstProvider,
      a_2<DataFilterModel2> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor takes PayRecordModel first and DataFilterModel2 second. The other four
    // fields are assigned only after it returns, so they are unset while it runs.
    DataFilterGroupPresenter instance = new DataFilterGroupPresenter(firstProvider.get(), secondProvider.get());
    // Each provider is asked once per presenter built.
    DataFilterGroupPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataFilterGroupPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataFilterGroupPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DataFilterGroupPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static replacement for the constructor, with identical argument order.
   */
  public static DataFilterGroupPresenterFactory create(
      a_2<PayRecordModel> firstProvider,
      a_2<DataFilterModel2> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new DataFilterGroupPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
