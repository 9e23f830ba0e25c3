package app.injection;

import app.contract.CouponModel;
import app.contract.TerminalTypeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalTypePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a TerminalTypePresenter from a CouponModel, a TerminalTypeView and four injected values.
 * Every get call makes a new presenter.
 */
public final class TerminalTypePresenterFactory implements b_2<TerminalTypePresenter> {
    private final a_2<CouponModel> modelProvider;

    private final a_2<TerminalTypeView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Keeps the providers only. Nothing is resolved until a presenter is requested.
   */
  public TerminalTypePresenterFactory(a_2<CouponModel> modelProvider, a_2<TerminalTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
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

  public static TerminalTypePresenterFactory create(a_2<CouponModel> modelProvider, a_2<TerminalTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new TerminalTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so providers can be used without a factory object. Each provider is asked once per
   * call, in statement order.
   */
  public static TerminalTypePresenter provideInstance(a_2<CouponModel> modelProvider, a_2<TerminalTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Only model and view reach the constructor. The four injected fields are still unassigned
    // while it runs.
    TerminalTypePresenter instance = new TerminalTypePresenter(modelProvider.get(), viewProvider.get());
    TerminalTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TerminalTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig writes imageLoader and injectService writes appManager.
    TerminalTypePresenterMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    TerminalTypePresenterMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }


}
