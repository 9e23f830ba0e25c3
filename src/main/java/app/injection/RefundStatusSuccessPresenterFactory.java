/*
 * Builds RefundStatusSuccessPresenter objects from a StoreModel, a PaymentCodeView2 and four
 * shared dependencies. provideInstance passes the model and view to the constructor, then hands
 * the new presenter to four static setters of RefundStatusSuccessMembersInjector. The order is
 * error handler, application, image loader, app manager. get forwards the stored providers to
 * provideInstance, so every get builds a separate presenter, and the only state this class keeps
 * is the six providers.
 */
package app.injection;

import app.contract.PaymentCodeView2;
import app.contract.StoreModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundStatusSuccessPresenterFactory implements Factory<RefundStatusSuccessPresenter> {
    /**
     * The six fields are assigned once in the constructor and read each time a presenter is built.
     */
    private final Provider<StoreModel> modelProvider;

    private final Provider<PaymentCodeView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public RefundStatusSuccessPresenterFactory(Provider<StoreModel> modelProvider, Provider<PaymentCodeView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the static builder so that get and provideInstance build presenters the same way.
   */
  @Override
  public RefundStatusSuccessPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Wraps the constructor and gives a new factory on each call.
   */
  public static RefundStatusSuccessPresenterFactory create(Provider<StoreModel> modelProvider, Provider<PaymentCodeView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RefundStatusSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RefundStatusSuccessPresenter provideInstance(Provider<StoreModel> modelProvider, Provider<PaymentCodeView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // The model and view are the only constructor arguments, so the presenter cannot use the four
    // setter values until its constructor has returned.
    RefundStatusSuccessPresenter instance = new RefundStatusSuccessPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws here, the presenter is left with only some fields set and is not
    // returned.
    RefundStatusSuccessMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundStatusSuccessMembersInjector.injectApplication(instance, applicationProvider.get());
    RefundStatusSuccessMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RefundStatusSuccessMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
