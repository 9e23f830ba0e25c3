/*
 * Builds LoginMutilAccountPresenter instances by passing a UserInfoModel and a ReceiptView to the
 * constructor. It then completes them with the static setters of
 * LoginMutilAccountPresenterInjector, which assign mErrorHandler, application, imageLoader and
 * appManager directly. get() delegates to provideInstance with the six stored Providers, and
 * create wraps the constructor. Because both classes share those setters, a presenter built here
 * ends up with the same four fields filled that LoginMutilAccountPresenterInjector.injectMembers
 * fills.
 */
package app.injection;

import android.app.Application;

import app.contract.ReceiptView;
import app.contract.UserInfoModel;

import com.belrorio.dzb.mvp.presenter.LoginMutilAccountPresenter;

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
public final class LoginMutilAccountPresenterFactory implements Factory<LoginMutilAccountPresenter> {
  private final Provider<UserInfoModel> firstProvider;

  private final Provider<ReceiptView> secondProvider;

  /**
   * appManagerProvider here provides the ImageLoader and dataManagerProvider the AppManager.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Providers are stored without checks. A null provider shows up only as a NullPointerException
   * when provideInstance calls its get().
   */
  public LoginMutilAccountPresenterFactory(
      Provider<UserInfoModel> firstProvider,
      Provider<ReceiptView> secondProvider,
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

  @Override
  public LoginMutilAccountPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static LoginMutilAccountPresenter provideInstance(
      Provider<UserInfoModel> firstProvider,
      Provider<ReceiptView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The setters write the fields after the constructor has returned, so the constructor must not
    // use them. They take provider values unchecked, so a null value is stored as null.
    LoginMutilAccountPresenter instance = new LoginMutilAccountPresenter(firstProvider.get(), secondProvider.get());
    LoginMutilAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginMutilAccountPresenterInjector.injectApplication(instance, applicationProvider.get());
    LoginMutilAccountPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    LoginMutilAccountPresenterInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static LoginMutilAccountPresenterFactory create(
      Provider<UserInfoModel> firstProvider,
      Provider<ReceiptView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new LoginMutilAccountPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
