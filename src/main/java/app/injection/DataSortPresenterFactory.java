/*
 * Produces DataSortPresenter objects for Dagger and holds six providers. get() delegates to the
 * static newPresenter, which calls the presenter constructor with a SoundBaseModel and a
 * ReceiptBaseView. It then uses the static methods of DataSortMembersInjector to assign the
 * errorHandler, application, imageLoader and appManager fields. A new presenter is made on every
 * call.
 */
package app.injection;

import app.contract.ReceiptBaseView;
import app.contract.SoundBaseModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSortPresenterFactory implements  Factory<DataSortPresenter> {
  private final Provider<SoundBaseModel> modelProvider;
  
  /**
   * Supplies the ReceiptBaseView given as the second constructor argument.
   */
  private final Provider<ReceiptBaseView> repositoryProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public DataSortPresenterFactory(
      Provider<SoundBaseModel> modelProvider,
      Provider<ReceiptBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * No caching: two calls give two distinct presenters, each built from fresh provider lookups.
   */
  @Override
public DataSortPresenter get() {
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static DataSortPresenterFactory create(
      Provider<SoundBaseModel> modelProvider,
      Provider<ReceiptBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataSortPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory instance. It calls each provider exactly once, model first, and sets
   * the fields only after the constructor returns, so the constructor cannot rely on them.
   */
  public static DataSortPresenter newPresenter(Provider<SoundBaseModel> modelProvider, Provider<ReceiptBaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    DataSortPresenter dataSortPresenter = new DataSortPresenter(modelProvider.get(), repositoryProvider.get());
    // If any provider throws from here on, the exception propagates and the partly injected
    // presenter is discarded, since the return is never reached.
    DataSortMembersInjector.injectErrorHandler(dataSortPresenter, errorHandlerProvider.get());
    DataSortMembersInjector.injectApplication(dataSortPresenter, applicationProvider.get());
    DataSortMembersInjector.injectImageLoader(dataSortPresenter, imageLoaderProvider.get());
    DataSortMembersInjector.injectAppManager(dataSortPresenter, appManagerProvider.get());
    return dataSortPresenter;
  }
}
