/*
 * Fills four framework fields on an existing LoginDeviceManagePresenter. injectMembers reads each
 * stored provider once and passes the value to a static setter. Each setter is a single, unchecked
 * field assignment. The setters are public and static, so other generated code can call them
 * directly without an injector instance.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginDeviceManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * LoginDeviceManage注入器
 */
public final class LoginDeviceManageMembersInjector implements MembersInjector<LoginDeviceManagePresenter> {
  /**
   * Holds the AppManager source; it is read once for each injectMembers call.
   */
  private final Provider<AppManager> serviceProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> configProvider;

  /**
   * Only keeps the four providers; values are fetched at injection time, not here.
   */
  public LoginDeviceManageMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<LoginDeviceManagePresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
    return new LoginDeviceManageMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
  }

  /**
   * Assigns in the order app manager, application, error handler, image loader. Each write goes to
   * a separate field, so changing the order changes nothing.
   */
  @Override
  public void injectMembers(LoginDeviceManagePresenter instance) {
    injectAppManager(instance, serviceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, configProvider.get());
  }

  /**
   * Compiles only while appManager stays public, because the presenter is declared in another
   * package.
   */
  public static void injectAppManager(LoginDeviceManagePresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  /**
   * This presenter keeps the application in mApplication, not in a field named application, and
   * renaming that field breaks this line.
   */
  public static void injectApplication(LoginDeviceManagePresenter presenter, Application application) {
    presenter.mApplication = application;
  }

  /**
   * Replaces any handler already set; a null argument is stored as is.
   */
  public static void injectErrorHandler(LoginDeviceManagePresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader value goes into the imageLoader field; injectAppManager stores its AppManager value in
   * appManager.
   */
  public static void injectImageLoader(LoginDeviceManagePresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
