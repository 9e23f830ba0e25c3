/*
 * Sets four framework fields on a MerchantInfoPresenter after it has been constructed.
 * injectMembers pulls each of the four providers once and hands the value to a matching static
 * setter. MerchantInfoPresenterFactory also calls those setters directly. Each setter is one
 * unchecked assignment, so a null from a provider is stored.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MerchantInfoMembersInjector implements MembersInjector<MerchantInfoPresenter>{

  /**
   * The AppManager source; it is queried once for each injectMembers call.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  /**
   * Only keeps the four providers; nothing is resolved yet.
   */
  public MerchantInfoMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Declared to return MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<MerchantInfoPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new MerchantInfoMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Writes the app manager, application, error handler and image loader in that order. The factory
   * uses another order, which is harmless because the fields are independent.
   */
  @Override
  public void injectMembers(MerchantInfoPresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  public static void injectAppManager(MerchantInfoPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  /**
   * The application goes into mApplication, so the assignment depends on that exact public field
   * name in the presenter.
   */
  public static void injectApplication(MerchantInfoPresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  /**
   * The presenter is in another package, so this compiles only while mErrorHandler is public. Any
   * earlier value is replaced.
   */
  public static void injectErrorHandler(MerchantInfoPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  /**
   * Stores the ImageLoader value as imageLoader, while injectAppManager stores the AppManager value as appManager.
   */
  public static void injectImageLoader(MerchantInfoPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
