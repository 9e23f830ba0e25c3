/*
 * Writes appManager, application, mErrorHandler and imageLoader onto an existing
 * MyWalletPresenter. injectMembers takes one value from each provider and routes it through the
 * matching static setter. MyWalletPresenterFactory.newInstance calls the same setters directly, so
 * their names and signatures are shared by both paths. Values are fetched anew on each call.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyWalletPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyWalletPresenterMembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MyWalletPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Argument order is appManager, application, errorHandler, imageLoader, unlike the factory.
   * Typed providers keep a swap from compiling.
   */
  public static MembersInjector<MyWalletPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MyWalletPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyWalletPresenter instance) {
    // If one provider throws, the fields assigned before it stay assigned and the later ones are
    // left unchanged.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These are bare assignments with no null check. They rely on the presenter's fields being
   * public, because this class is in a different package.
   */
  public static void injectAppManager(MyWalletPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyWalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      MyWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MyWalletPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
