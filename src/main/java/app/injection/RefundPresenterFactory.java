/*
 * Builds RefundPresenter objects. The RefundModel2 and RefundView providers supply the constructor
 * arguments, and the remaining four providers supply values that are written into fields through
 * the static setters of RefundPresenterMembersInjector. get forwards the six stored providers to
 * provideInstance, which creates a new presenter on every call. Because create and provideInstance
 * are static, either a factory or a single presenter can be produced from the providers.
 */
package app.injection;

import app.contract.RefundModel2;
import app.contract.RefundView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundPresenterFactory implements Factory<RefundPresenter> {
    /**
     * The providers are only stored here; their values are read when a presenter is built.
     */
    private final Provider<RefundModel2> modelProvider;

    private final Provider<RefundView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public RefundPresenterFactory(Provider<RefundModel2> modelProvider, Provider<RefundView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RefundPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs and returns a new factory each time.
   */
  public static RefundPresenterFactory create(Provider<RefundModel2> modelProvider, Provider<RefundView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RefundPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RefundPresenter provideInstance(Provider<RefundModel2> modelProvider, Provider<RefundView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // Only the model and view go into the constructor, so the fields set below stay unset while
    // the constructor runs.
    RefundPresenter instance = new RefundPresenter(modelProvider.get(), viewProvider.get());
    // Setters run in the order error handler, application, image loader, app manager. Each is a
    // single assignment, so changing the order leaves the final field values the same.
    RefundPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader writes imageLoader and injectAppManager writes appManager.
    RefundPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RefundPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
