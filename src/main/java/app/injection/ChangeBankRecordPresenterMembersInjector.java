/*
 * Fills the four framework fields of an existing ChangeBankRecordPresenter: appManager,
 * application, mErrorHandler and imageLoader. injectMembers reads one value from each stored
 * provider and passes it to the matching static setter.
 * ChangeBankRecordPresenterFactory.newInstance calls the same static setters directly, so renaming
 * one or changing its signature affects both paths. No provider value is kept here, so each
 * injectMembers call fetches fresh values.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangeBankRecordPresenterMembersInjector
    implements MembersInjector<ChangeBankRecordPresenter> {
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public ChangeBankRecordPresenterMembersInjector(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The parameter order differs from the factory's. Because every Provider is typed, passing two
   * of them in swapped positions fails to compile rather than wiring the wrong object.
   */
  public static MembersInjector<ChangeBankRecordPresenter> create(Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ChangeBankRecordPresenterMembersInjector(appManagerProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChangeBankRecordPresenter instance) {
    // Runs appManager, application, errorHandler, imageLoader in that order. If a provider throws
    // partway, the earlier fields stay set and the later ones keep their previous values.
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check, so a null from a provider is stored as
   * is. The target field must be public, since the presenter lives in another package.
   */
  public static void injectAppManager(ChangeBankRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ChangeBankRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      ChangeBankRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(
      ChangeBankRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
