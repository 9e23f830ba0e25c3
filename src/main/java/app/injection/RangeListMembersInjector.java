/*
 * Assigns four framework values to an already built RangeListPresenter. injectMembers reads each
 * of the four providers once and hands the value to a static setter. RangeListPresenterFactory
 * calls those same setters directly. Each setter writes a single public field without checks,
 * using the presenter's field names as they are spelled there.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RangeListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * RangeList注入器
 */
public final class RangeListMembersInjector implements MembersInjector<RangeListPresenter>{

  /**
   * Read once per injectMembers call; its value is written to the presenter field named
   * AppManager.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  /**
   * Keeps the providers; values are fetched later, in injectMembers.
   */
  public RangeListMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<RangeListPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new RangeListMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  @Override
  public void injectMembers(RangeListPresenter instance) {
    // Sets the app manager, application, error handler and image loader in that order; each call
    // writes a different field, so the order has no effect.
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  public static void injectAppManager(RangeListPresenter presenter, AppManager appManager) {
    // The target field is spelled AppManager, the same as its type, so a rename in the presenter
    // has to be repeated here.
    presenter.AppManager = appManager;
  }

  public static void injectApplication(RangeListPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(RangeListPresenter presenter,
      RxErrorHandler errorHandler) {
    // Replaces any previous handler; a null argument is stored unchanged.
    presenter.mErrorHandler = errorHandler;
  }

  /**
   * Stores the ImageLoader value as imageLoader; injectAppManager stores the AppManager value as appManager.
   */
  public static void injectImageLoader(RangeListPresenter presenter, ImageLoader imageLoader) {
    // The ImageLoader value actually goes into the field named IImageLoader2, and that name must
    // stay public and unchanged in the presenter.
    presenter.IImageLoader2 = imageLoader;
  }
}
