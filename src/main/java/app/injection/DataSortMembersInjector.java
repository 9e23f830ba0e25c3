/*
 * Assigns the error handler, application, image loader and app manager fields of an already built
 * DataSortPresenter. injectMembers pulls one value from each stored provider and passes it to the
 * matching static inject method, which writes the presenter field directly.
 * DataSortPresenterFactory calls those static methods itself after constructing the presenter.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DataSortMembersInjector implements MembersInjector<DataSortPresenter>{

  /**
   * Leaves all four providers null, so an injector built this way can only be used through its
   * static methods; injectMembers needs the providers from the other constructor or create.
   */
  public DataSortMembersInjector() {}

  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;

  public DataSortMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DataSortPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DataSortMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs in a fixed order and overwrites whatever the fields held, so calling it twice replaces
   * them with fresh provider values.
   */
  @Override
  public void injectMembers(DataSortPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The presenter lives in another package, so errorHandler and the other three target fields must
   * be public for these direct assignments to compile.
   */
  public static void injectErrorHandler(DataSortPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DataSortPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DataSortPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DataSortPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
