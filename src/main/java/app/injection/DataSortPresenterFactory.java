package app.injection;

import app.contract.ReceiptBaseView;
import app.contract.SoundBaseModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds presenters from six providers, none of which is queried until get or newPresenter runs.
 */
public final class DataSortPresenterFactory implements  b_2<DataSortPresenter> {
  private final a_2<SoundBaseModel> modelProvider;
  
  private final a_2<ReceiptBaseView> repositoryProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  public DataSortPresenterFactory(
      a_2<SoundBaseModel> modelProvider,
      a_2<ReceiptBaseView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
public DataSortPresenter get() {
      // Every call builds a fresh presenter; nothing is cached here.
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static DataSortPresenterFactory create(
      a_2<SoundBaseModel> modelProvider,
      a_2<ReceiptBaseView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as calling the constructor; the providers are only stored.
    return new DataSortPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DataSortPresenter newPresenter(a_2<SoundBaseModel> modelProvider, a_2<ReceiptBaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values arrive only after it
    // returns.
    DataSortPresenter dataSortPresenter = new DataSortPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in the order of these lines.
    DataSortMembersInjector.injectErrorHandler(dataSortPresenter, errorHandlerProvider.get());
    DataSortMembersInjector.injectApplication(dataSortPresenter, applicationProvider.get());
    DataSortMembersInjector.injectImageLoader(dataSortPresenter, imageLoaderProvider.get());
    DataSortMembersInjector.injectAppManager(dataSortPresenter, appManagerProvider.get());
    return dataSortPresenter;
  }
}
