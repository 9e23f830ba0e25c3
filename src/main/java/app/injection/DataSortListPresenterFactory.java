/*
 * Builds DataSortListPresenter objects from six providers for the Dagger graph. The constructor
 * and create only keep the providers. get hands them to the static providePresenter, which
 * constructs the presenter from the BillListModel and ListView values and then sets four framework
 * values through DataSortListPresenterMembersInjector. Every get call runs that sequence again and
 * constructs a new presenter, reading each of the six providers once per build.
 */
package app.injection;

import app.contract.BillListModel;
import app.contract.ListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * DataSortListPresenter工厂
 */
public final class DataSortListPresenterFactory implements Factory<DataSortListPresenter> {
  /**
   * Supplies the BillListModel that becomes the first constructor argument; the field name is kept
   * as it stands.
   */
  private final Provider<BillListModel> dataSourceProvider;

  /**
   * Supplies the ListView that becomes the second constructor argument.
   */
  private final Provider<ListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public DataSortListPresenterFactory(Provider<BillListModel> dataSourceProvider,
      Provider<ListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Nothing is read from the providers here, so no dependency is resolved until get is called.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataSortListPresenter get() {
    // Delegates to the static method, so code that holds only the providers can build a presenter
    // without first creating a factory.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static DataSortListPresenterFactory create(Provider<BillListModel> dataSourceProvider,
      Provider<ListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // The static create returns the concrete factory type, unlike the injectors in this package,
    // whose create returns the MembersInjector interface.
    return new DataSortListPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static DataSortListPresenter providePresenter(Provider<BillListModel> dataSourceProvider,
      Provider<ListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> configProvider,
      Provider<AppManager> serviceProvider) {
    // Construction has to come first because the four inject calls below write onto this instance.
    // Java evaluates arguments left to right, so the model provider is read before the view
    // provider.
    DataSortListPresenter instance = new DataSortListPresenter(dataSourceProvider.get(), repositoryProvider.get());
    DataSortListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataSortListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader receives the ImageLoader value, and injectAppManager receives the AppManager value from
    // serviceProvider.
    DataSortListPresenterMembersInjector.injectImageLoader(instance, configProvider.get());
    // The presenter is returned only after all four inject calls have run. A provider that returns
    // null leaves a null in the presenter, because nothing here checks the values.
    DataSortListPresenterMembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
