/*
 * Builds a ChangePhonePresenter from six providers. The presenter's constructor receives a
 * PhoneModel and a ToastView. The remaining four dependencies are written into its fields
 * afterwards by ChangePhonePresenterMembersInjector's static setters. get() delegates to the
 * static provideInstance, and create is a static alternative to the constructor, so every route
 * runs the same construct-then-set sequence.
 */
package app.injection;

import app.contract.PhoneModel;
import app.contract.ToastView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangePhonePresenter;
import com.belrorio.dzb.mvp.presenter.ChangePhonePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  /**
   * Source of the PhoneModel argument. It is queried each time a presenter is built.
   */
  private final Provider<PhoneModel> modelProvider;

  /**
   * Source of the ToastView passed to the presenter constructor as its second argument.
   */
  private final Provider<ToastView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references to the providers only. Dependencies are fetched lazily inside
   * provideInstance.
   */
  public ChangePhonePresenterFactory(Provider<PhoneModel> modelProvider,
      Provider<ToastView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a fresh presenter on each call. This class holds no instance, so repeated calls never
   * return the same object.
   */
  @Override
  public ChangePhonePresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static construction path returning a new factory over the same six providers.
   */
  public static ChangePhonePresenterFactory create(Provider<PhoneModel> modelProvider,
      Provider<ToastView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does all the work for get(). It reads each provider once per build, in a fixed order: model,
   * view, error handler, Application, ImageLoader, AppManager.
   */
  public static ChangePhonePresenter provideInstance(Provider<PhoneModel> modelProvider,
      Provider<ToastView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction must precede the setters below, because they write into this object. A throwing
    // model or view provider aborts the build with no presenter produced.
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), viewProvider.get());
    // Each setter assigns whatever its provider returns, null included. This method performs no
    // check on the values.
    ChangePhonePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangePhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
