/*
 * Produces StoreDetailPresenter instances. The constructor receives a StatusModel and a
 * StoreDetailView. The error handler, application, image loader and app manager are then set
 * through the static setters of StoreDetailPresenterInjector, which write mErrorHandler,
 * application, imageLoader and appManager directly. get() forwards the six stored Providers to
 * provideInstance, and create wraps the constructor.
 */
package app.injection;

import android.app.Application;

import app.contract.StatusModel;
import app.contract.StoreDetailView;

import com.belrorio.dzb.mvp.presenter.StoreDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreDetailPresenterFactory implements Factory<StoreDetailPresenter> {
  private final Provider<StatusModel> firstProvider;

  private final Provider<StoreDetailView> secondProvider;

  /**
   * appManagerProvider provides the ImageLoader and dataManagerProvider the AppManager, matching
   * the setter arguments by type.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Providers are stored as given. A null provider only fails with a NullPointerException when
   * provideInstance calls its get().
   */
  public StoreDetailPresenterFactory(
      Provider<StatusModel> firstProvider,
      Provider<StoreDetailView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * No presenter is cached, so each call builds a new one. Whether the dependencies inside it are
   * shared depends on the providers.
   */
  @Override
  public StoreDetailPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static StoreDetailPresenter provideInstance(
      Provider<StatusModel> firstProvider,
      Provider<StoreDetailView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The setters run after construction, so the constructor sees these fields unset.
    // StoreDetailPresenterInjector.injectMembers fills the same four fields, but for a presenter
    // created elsewhere.
    StoreDetailPresenter instance = new StoreDetailPresenter(firstProvider.get(), secondProvider.get());
    StoreDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    StoreDetailPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    StoreDetailPresenterInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static StoreDetailPresenterFactory create(
      Provider<StatusModel> firstProvider,
      Provider<StoreDetailView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new StoreDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
