/*
 * Builds StaffManagePresenter objects from a TransactionModel, a StaffListView and four shared
 * dependencies. provideInstance constructs the presenter with the model and view, then writes the
 * error handler, application, image loader and app manager through the static setters of
 * StaffManagePresenterMembersInjector. get forwards the stored providers to provideInstance, so
 * each call returns a new presenter. create and provideInstance are static, so neither needs a
 * factory instance.
 */
package app.injection;

import app.contract.StaffListView;
import app.contract.TransactionModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffManagePresenterFactory implements Factory<StaffManagePresenter> {
    /**
     * These providers are only stored; each is read once for every presenter built.
     */
    private final Provider<TransactionModel> modelProvider;

    private final Provider<StaffListView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public StaffManagePresenterFactory(Provider<TransactionModel> modelProvider, Provider<StaffListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StaffManagePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory on every call.
   */
  public static StaffManagePresenterFactory create(Provider<TransactionModel> modelProvider, Provider<StaffListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StaffManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StaffManagePresenter provideInstance(Provider<TransactionModel> modelProvider, Provider<StaffListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // Only the model and view are constructor arguments, so the injected fields are still unset
    // while the constructor runs.
    StaffManagePresenter instance = new StaffManagePresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager. Each is
    // a plain assignment, so the order does not affect the final field values.
    StaffManagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StaffManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader writes imageLoader and injectAppManager writes appManager.
    StaffManagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StaffManagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
