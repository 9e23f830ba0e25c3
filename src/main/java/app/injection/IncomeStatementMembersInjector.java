/*
 * Sets four framework values on an IncomeStatementPresenter that has already been constructed.
 * injectMembers reads each of the four providers once and passes the values to the static inject
 * methods. IncomeStatementPresenterFactory calls those same static methods directly. Each method
 * is a single field assignment with no null check, so whatever a provider returns, null included,
 * is stored.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IncomeStatementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * IncomeStatementPresenter注入器
 */
public final class IncomeStatementMembersInjector implements MembersInjector<IncomeStatementPresenter>{

  /**
   * Read once per injectMembers call; the value ends up in the presenter's appManager field.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  public IncomeStatementMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers rely only on injectMembers.
   */
  public static MembersInjector<IncomeStatementPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new IncomeStatementMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Sets the app manager, application, error handler and image loader in that order. The factory
   * uses a different order, which makes no difference because each call writes its own field.
   */
  @Override
  public void injectMembers(IncomeStatementPresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * Static, so the factory can set the field without an injector instance. The presenter is in
   * another package, so this assignment compiles only while the field is public.
   */
  public static void injectAppManager(IncomeStatementPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(IncomeStatementPresenter presenter, Application application) {
    // Writes the field named application. Some other presenters in this document use mApplication
    // instead, so the name must match this presenter's own declaration.
    presenter.application = application;
  }

  /**
   * Overwrites any handler set before; if it is called twice, only the last value is kept.
   */
  public static void injectErrorHandler(IncomeStatementPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader value is stored in imageLoader; injectAppManager stores the AppManager value in appManager.
   */
  public static void injectImageLoader(IncomeStatementPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
