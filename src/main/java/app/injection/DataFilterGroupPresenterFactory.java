/*
 * Produces DataFilterGroupPresenter instances. provideInstance builds one from a PayRecordModel
 * and a DataFilterModel2, then assigns its error handler, application, image loader and app
 * manager through the static setters in DataFilterGroupPresenterMembersInjector. get() forwards
 * the six stored Providers to provideInstance, so each call yields a new presenter. Whether the
 * objects it receives are shared depends on how those providers are scoped. create is equivalent
 * to calling the constructor.
 */
package app.injection;

import android.app.Application;

import app.contract.DataFilterModel2;
import app.contract.PayRecordModel;

import com.belrorio.dzb.mvp.presenter.DataFilterGroupPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class DataFilterGroupPresenterFactory implements Factory<DataFilterGroupPresenter> {
  private final Provider<PayRecordModel> firstProvider;

  private final Provider<DataFilterModel2> secondProvider;

  /**
   * The four providers after the two constructor inputs feed only the field setters.
   * appManagerProvider holds the ImageLoader and dataManagerProvider the AppManager.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public DataFilterGroupPresenterFactory(
      Provider<PayRecordModel> firstProvider,
      Provider<DataFilterModel2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // Providers are stored as given, without a null check. A null one fails with a
    // NullPointerException at its first get().
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataFilterGroupPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static DataFilterGroupPresenter provideInstance(
      Provider<PayRecordModel> firstProvider,
      Provider<DataFilterModel2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The first two get() calls happen before construction. The four setters then run in the order
    // error handler, application, image loader, app manager, so the constructor cannot read any of
    // these fields.
    DataFilterGroupPresenter instance = new DataFilterGroupPresenter(firstProvider.get(), secondProvider.get());
    DataFilterGroupPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataFilterGroupPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataFilterGroupPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    DataFilterGroupPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static DataFilterGroupPresenterFactory create(
      Provider<PayRecordModel> firstProvider,
      Provider<DataFilterModel2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new DataFilterGroupPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
