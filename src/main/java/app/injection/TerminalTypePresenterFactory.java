/*
 * Builds TerminalTypePresenter objects. The CouponModel and TerminalTypeView providers supply the
 * constructor arguments, and the error handler, application, image loader and app manager are then
 * assigned through the static setters of TerminalTypePresenterMembersInjector. get passes the six
 * stored providers to provideInstance, and every call yields a new presenter. Because create and
 * provideInstance are static, either a factory or a presenter can be made from providers directly.
 */
package app.injection;

import app.contract.CouponModel;
import app.contract.TerminalTypeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalTypePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalTypePresenterFactory implements Factory<TerminalTypePresenter> {
    /**
     * Kept unchanged from construction; nothing is read until a presenter is requested.
     */
    private final Provider<CouponModel> modelProvider;

    private final Provider<TerminalTypeView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public TerminalTypePresenterFactory(Provider<CouponModel> modelProvider, Provider<TerminalTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TerminalTypePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Wraps the constructor, producing a new factory per call.
   */
  public static TerminalTypePresenterFactory create(Provider<CouponModel> modelProvider, Provider<TerminalTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TerminalTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalTypePresenter provideInstance(Provider<CouponModel> modelProvider, Provider<TerminalTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // The constructor receives only the model and view, so it cannot rely on the four values set
    // below.
    TerminalTypePresenter instance = new TerminalTypePresenter(modelProvider.get(), viewProvider.get());
    // The order is error handler, application, image loader, app manager. Each setter is one
    // assignment, so reordering does not change the result.
    TerminalTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TerminalTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader writes imageLoader and injectAppManager writes appManager.
    TerminalTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TerminalTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }


}
