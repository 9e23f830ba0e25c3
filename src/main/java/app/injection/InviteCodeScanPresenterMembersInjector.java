/*
 * Fills the four framework fields of an InviteCodeScanPresenter after it has been created:
 * appManager, mApplication, mErrorHandler and imageLoader. injectMembers fetches one value from
 * each stored provider and passes it to the static setter for that field. The setters can also be
 * called on their own with ready values. Nothing is cached, so every injectMembers call reads all
 * four providers again.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InviteCodeScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InviteCodeScanPresenterMembersInjector
    implements MembersInjector<InviteCodeScanPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public InviteCodeScanPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as the constructor. Each Provider is typed, so mixing up the order fails at compile time.
   */
  public static MembersInjector<InviteCodeScanPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new InviteCodeScanPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(InviteCodeScanPresenter instance) {
    // Assigns in the order appManager, application, errorHandler, imageLoader. A provider that
    // throws stops the sequence, leaving earlier fields set and later ones as they were.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAppManager(InviteCodeScanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Unlike the other setters, this one targets the field named mApplication. Renaming that field
   * on the presenter breaks this line.
   */
  public static void injectApplication(InviteCodeScanPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Plain assignment with no null check. Like the other setters, it needs the target field to be
   * public, since the presenter lives in another package.
   */
  public static void injectErrorHandler(InviteCodeScanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(InviteCodeScanPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
