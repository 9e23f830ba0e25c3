/*
 * Builds LoginDeviceManagePresenter objects from a StoreDeviceModel, a LoginDeviceView and four
 * shared dependencies. provideInstance passes the model and view to the constructor, then calls
 * four static setters on LoginDeviceManageMembersInjector with the new presenter. The order is
 * error handler, application, image loader, app manager. get forwards the stored providers to
 * provideInstance, so every get returns a presenter that has not been handed out before.
 */
package app.injection;

import app.contract.LoginDeviceView;
import app.contract.StoreDeviceModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginDeviceManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDeviceManagePresenterFactory implements Factory<LoginDeviceManagePresenter> {
    /**
     * These providers are kept unchanged; none is read until get or provideInstance runs.
     */
    private final Provider<StoreDeviceModel> modelProvider;

    private final Provider<LoginDeviceView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public LoginDeviceManagePresenterFactory(Provider<StoreDeviceModel> modelProvider, Provider<LoginDeviceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static builder, so get and provideInstance produce presenters built in the
   * same way.
   */
  @Override
  public LoginDeviceManagePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A plain wrapper around the constructor that yields a new factory on each call.
   */
  public static LoginDeviceManagePresenterFactory create(Provider<StoreDeviceModel> modelProvider, Provider<LoginDeviceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LoginDeviceManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LoginDeviceManagePresenter provideInstance(Provider<StoreDeviceModel> modelProvider, Provider<LoginDeviceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // The constructor receives only model and view; the setter calls after it add the other four
    // values once the object exists.
    LoginDeviceManagePresenter instance = new LoginDeviceManagePresenter(modelProvider.get(), viewProvider.get());
    // A null presenter or a provider that fails stops the sequence here, before the later setters
    // run.
    LoginDeviceManageMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginDeviceManageMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginDeviceManageMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginDeviceManageMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
