/*
 * Produces CloudPosSoundSettingPresenter instances for Dagger. Each get call asks the
 * BillQueryModel and SoundConfigView providers for the two constructor arguments. It then passes
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager to the static inject
 * methods of CloudPosSoundSettingPresenterMembersInjector, which sits in this same package and so
 * needs no import. The providers are stored at construction and consulted only when a presenter is
 * requested.
 */
package app.injection;

import app.contract.BillQueryModel;
import app.contract.SoundConfigView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand wherever a Provider of this presenter is expected.
 */
public final class CloudPosSoundSettingPresenterFactory implements Factory<CloudPosSoundSettingPresenter> {
  private final Provider<BillQueryModel> modelProvider;

  private final Provider<SoundConfigView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references; no provider is invoked here, so building the factory cannot fail on a
   * missing dependency.
   */
  public CloudPosSoundSettingPresenterFactory(
      Provider<BillQueryModel> modelProvider,
      Provider<SoundConfigView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static newPresenter with the stored providers, yielding a distinct presenter
   * per call.
   */
  @Override
  public CloudPosSoundSettingPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same result as calling the constructor directly, with the arguments in the same order.
   */
  public static CloudPosSoundSettingPresenterFactory create(
      Provider<BillQueryModel> modelProvider,
      Provider<SoundConfigView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CloudPosSoundSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls get once on each of the six providers, so one presenter costs six lookups.
   */
  public static CloudPosSoundSettingPresenter newPresenter(
      Provider<BillQueryModel> modelProvider,
      Provider<SoundConfigView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor pair is resolved before anything else because fields can only be set on an
    // existing presenter.
    CloudPosSoundSettingPresenter instance = new CloudPosSoundSettingPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager; an
    // exception from any provider stops the method and the presenter is discarded.
    CloudPosSoundSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CloudPosSoundSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CloudPosSoundSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CloudPosSoundSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
