package app.injection;

import app.contract.BillListModel;
import app.contract.ListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * DataSortListPresenter工厂
 */
public final class DataSortListPresenterFactory implements b_2<DataSortListPresenter> {
  private final a_2<BillListModel> dataSourceProvider;

  private final a_2<ListView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> configProvider;

  private final a_2<d_2> serviceProvider;

  /**
   * Stores the six providers unchecked. A null one surfaces as a NullPointerException on the first
   * get().
   */
  public DataSortListPresenterFactory(a_2<BillListModel> dataSourceProvider,
      a_2<ListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a fresh DataSortListPresenter on every call.
   */
  @Override
  public DataSortListPresenter get() {
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static DataSortListPresenterFactory create(a_2<BillListModel> dataSourceProvider,
      a_2<ListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    return new DataSortListPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Static, so it works without a factory. The BillListModel and ListView values go to the
   * constructor; the other four are set after construction.
   */
  public static DataSortListPresenter providePresenter(a_2<BillListModel> dataSourceProvider,
      a_2<ListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> configProvider,
      a_2<d_2> serviceProvider) {
    DataSortListPresenter instance = new DataSortListPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // The constructor runs before these assignments, so these fields are null inside it.
    DataSortListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataSortListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSupport receives the c_2 value, and injectDataSource receives the d_2 value from
    // serviceProvider.
    DataSortListPresenterMembersInjector.injectSupport(instance, configProvider.get());
    DataSortListPresenterMembersInjector.injectDataSource(instance, serviceProvider.get());
    return instance;
  }
}
