/*
 * Sets appManager, application, mErrorHandler and imageLoader on a DataFilterListPresenter that
 * already exists. injectMembers fetches one value per stored provider and hands it to the matching
 * static setter. DataFilterListPresenterFactory.newInstance uses those same setters directly, in a
 * different order, so both paths depend on their names and signatures. Providers are read on each
 * call; nothing is stored between calls.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DataFilterListPresenterMembersInjector
    implements MembersInjector<DataFilterListPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public DataFilterListPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Provider order here is appManager, application, errorHandler, imageLoader, unlike the factory.
   * The distinct generic types make a swap a compile error.
   */
  public static MembersInjector<DataFilterListPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new DataFilterListPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DataFilterListPresenter instance) {
    // Order only matters when a provider has side effects or throws. A throw leaves the fields
    // before it assigned and the rest untouched.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These setters are bare assignments with no null check. They also compile only while the
   * presenter's fields stay public, because this class is in a different package.
   */
  public static void injectAppManager(DataFilterListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(DataFilterListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      DataFilterListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(DataFilterListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
