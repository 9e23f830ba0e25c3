package app.injection;

import app.contract.LoginDeviceView;
import app.contract.StoreDeviceModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginDeviceManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a LoginDeviceManagePresenter from a StoreDeviceModel, a LoginDeviceView and four injected
 * values. Nothing is cached between calls.
 */
public final class LoginDeviceManagePresenterFactory implements b_2<LoginDeviceManagePresenter> {
    private final a_2<StoreDeviceModel> modelProvider;

    private final a_2<LoginDeviceView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Only keeps the providers. They are queried when a presenter is built.
   */
  public LoginDeviceManagePresenterFactory(a_2<StoreDeviceModel> modelProvider, a_2<LoginDeviceView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginDeviceManagePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LoginDeviceManagePresenterFactory create(a_2<StoreDeviceModel> modelProvider, a_2<LoginDeviceView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new LoginDeviceManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point. It asks each provider once, then fills four fields through
   * LoginDeviceManageMembersInjector.
   */
  public static LoginDeviceManagePresenter provideInstance(a_2<StoreDeviceModel> modelProvider, a_2<LoginDeviceView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Model and view are the only constructor inputs. The fields set below are still unassigned
    // inside the constructor.
    LoginDeviceManagePresenter instance = new LoginDeviceManagePresenter(modelProvider.get(), viewProvider.get());
    LoginDeviceManageMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginDeviceManageMembersInjector.injectApplication(instance, applicationProvider.get());
    // Field setters run in order: error handler, application, image loader, app manager.
    LoginDeviceManageMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    LoginDeviceManageMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }

}
