/*
 * Injects four fields into an already created TerminalSetMoneyPresenter. injectMembers reads one
 * value from each stored provider and routes it to a static inject method, which assigns the
 * presenter field directly. The static methods can also be used alone to set a single field.
 * imageLoaderProvider holds the AppManager and appManagerProvider holds the ImageLoader, and
 * injectMembers pairs each with the setter of the same type.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalSetMoneyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalSetMoneyPresenterMembersInjector implements MembersInjector<TerminalSetMoneyPresenter> {
  /**
   * Delivers the AppManager consumed by injectAppManager.
   */
  private final Provider<AppManager> imageLoaderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Delivers the ImageLoader consumed by injectImageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;

  public TerminalSetMoneyPresenterMembersInjector(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TerminalSetMoneyPresenter> create(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    // Returns the result typed as MembersInjector; parameters keep the constructor's order.
    return new TerminalSetMoneyPresenterMembersInjector(imageLoaderProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TerminalSetMoneyPresenter instance) {
    injectAppManager(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
  }

  public static void injectAppManager(TerminalSetMoneyPresenter instance,
      AppManager imageLoader) {
    // The presenter lives in another package, so its appManager field must be public for this
    // direct write; null is stored as given.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(TerminalSetMoneyPresenter instance,
      Application application) {
    // Overwrites any application value already on the instance.
    instance.application = application;
  }

  public static void injectErrorHandler(TerminalSetMoneyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Sets mErrorHandler to the handler passed in.
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader in imageLoader, even though the method is named injectAppManager.
   */
  public static void injectImageLoader(TerminalSetMoneyPresenter instance,
      ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
