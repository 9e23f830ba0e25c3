/*
 * Creates LoginMultiAccountLocalPresenter instances for Dagger. It passes a GroupQueryModel and a
 * PageView to the presenter constructor. It then hands an RxErrorHandler, the Application, an
 * ImageLoader and the AppManager to the static inject methods of
 * LoginMultiAccountLocalMembersInjector. All construction logic sits in the static
 * provideInstance, and get() just supplies the providers stored at creation time.
 */
package app.injection;

import app.contract.GroupQueryModel;
import app.contract.PageView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginMultiAccountLocalPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A stateless wrapper around six providers. Resolution is deferred to get(), and every get()
 * produces a distinct presenter.
 */
public final class LoginMultiAccountLocalPresenterFactory implements Factory<LoginMultiAccountLocalPresenter> {
  private final Provider<GroupQueryModel> modelProvider;

  private final Provider<PageView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * First two providers serve the constructor, the remaining four serve member injection,
   * mirroring provideInstance's parameters.
   */
  public LoginMultiAccountLocalPresenterFactory(Provider<GroupQueryModel> modelProvider,
      Provider<PageView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> serviceProvider,
      Provider<AppManager> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  /**
   * Each invocation queries all providers again, so object sharing across presenters depends
   * entirely on how the providers are scoped.
   */
  @Override public LoginMultiAccountLocalPresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Static alternative to the constructor; no provider is touched here.
   */
  public static LoginMultiAccountLocalPresenterFactory create(
      Provider<GroupQueryModel> modelProvider,
      Provider<PageView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    return new LoginMultiAccountLocalPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static LoginMultiAccountLocalPresenter provideInstance(
      Provider<GroupQueryModel> modelProvider,
      Provider<PageView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    // Construction happens first, so the presenter constructor runs before the four injected
    // members exist on the instance.
    LoginMultiAccountLocalPresenter instance = new LoginMultiAccountLocalPresenter(modelProvider.get(), secondModelProvider.get());
    // The injections run in a fixed sequence after construction; a failing provider stops the
    // build before the presenter is returned.
    LoginMultiAccountLocalMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginMultiAccountLocalMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginMultiAccountLocalMembersInjector.injectImageLoader(instance, serviceProvider.get());
    LoginMultiAccountLocalMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
