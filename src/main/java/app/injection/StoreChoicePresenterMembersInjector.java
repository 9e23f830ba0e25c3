/*
 * Finishes wiring a constructed StoreChoicePresenter by setting its error handler, Application,
 * ImageLoader and AppManager fields. injectMembers resolves one value per stored provider and
 * hands it to the matching static setter, which assigns the field directly. The static setters are
 * also usable on their own, for example by a factory right after it constructs the presenter.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreChoicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Only completes presenters supplied by the caller; it never builds one, and the fields it sets
 * are unassigned until it runs.
 */
public final class StoreChoicePresenterMembersInjector implements MembersInjector<StoreChoicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> supportProvider;
  private final Provider<AppManager> dataSourceProvider;

  public StoreChoicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> supportProvider, Provider<AppManager> dataSourceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.supportProvider = supportProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<StoreChoicePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> supportProvider, Provider<AppManager> dataSourceProvider) {
    return new StoreChoicePresenterMembersInjector(errorHandlerProvider, applicationProvider, supportProvider, dataSourceProvider);
  }

  /**
   * Every call resolves the providers again, so sharing between presenters depends on provider
   * scope. An exception from a provider stops injection partway.
   */
  @Override
  public void injectMembers(StoreChoicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, supportProvider.get());
    injectAppManager(instance, dataSourceProvider.get());
  }

  /**
   * Direct assignment without checks; a null value is kept as is. Static so other generated code
   * can reuse it.
   */
  public static void injectErrorHandler(StoreChoicePresenter instance, 
      RxErrorHandler errorHandler) {
    instance. mErrorHandler = errorHandler;
  }

  public static void injectApplication(StoreChoicePresenter instance, 
      Application application) {
    instance. application = application;
  }

  public static void injectImageLoader(StoreChoicePresenter instance, 
      ImageLoader imageLoader) {
    // The ImageLoader value passed to injectImageLoader is stored in the imageLoader field.
    instance. imageLoader = imageLoader;
  }

  public static void injectAppManager(StoreChoicePresenter instance, 
      AppManager appManager) {
    instance. appManager = appManager;
  }
}
