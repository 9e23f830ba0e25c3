/*
 * Fills four framework fields on a RefundStatusWaitPresenter that already exists. injectMembers
 * reads each stored provider once and calls a static setter with the value.
 * RefundStatusWaitPresenterFactory calls those same setters without an injector instance. Each
 * setter is a single assignment with no null check.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusWaitPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * 退款待处理注入器
 */
public final class RefundStatusWaitMembersInjector implements MembersInjector<RefundStatusWaitPresenter>{

  /**
   * Holds the AppManager source, queried once for each injectMembers call.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  /**
   * Only stores the providers; values are fetched during injection.
   */
  public RefundStatusWaitMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Declared to return MembersInjector, so only the interface is exposed.
   */
  public static MembersInjector<RefundStatusWaitPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new RefundStatusWaitMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Sets the app manager, application, error handler and image loader in that order. The factory
   * uses a different order, with the same result because each setter writes its own field.
   */
  @Override
  public void injectMembers(RefundStatusWaitPresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * Compiles only while appManager stays public, because the presenter is in a different package.
   */
  public static void injectAppManager(RefundStatusWaitPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(RefundStatusWaitPresenter presenter, Application application) {
    // Writes the field named application, so renaming it in the presenter breaks this line.
    presenter.application = application;
  }

  /**
   * Replaces any previous handler; if it is called twice, the second value wins.
   */
  public static void injectErrorHandler(RefundStatusWaitPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader value lands in imageLoader, and injectAppManager puts the AppManager value into appManager.
   */
  public static void injectImageLoader(RefundStatusWaitPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
