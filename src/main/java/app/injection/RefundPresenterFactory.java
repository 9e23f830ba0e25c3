package app.injection;

import app.contract.RefundModel2;
import app.contract.RefundView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a RefundPresenter from six stored providers. No instance is kept, so each get call
 * creates a new presenter.
 */
public final class RefundPresenterFactory implements b_2<RefundPresenter> {
    private final a_2<RefundModel2> modelProvider;

    private final a_2<RefundView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Stores the providers only. None of them is queried here.
   */
  public RefundPresenterFactory(a_2<RefundModel2> modelProvider, a_2<RefundView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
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

  public static RefundPresenterFactory create(a_2<RefundModel2> modelProvider, a_2<RefundView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new RefundPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked once per call. Model and view are fetched first, then the four field
   * values, in the order of the statements below.
   */
  public static RefundPresenter provideInstance(a_2<RefundModel2> modelProvider, a_2<RefundView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Model and view go through the constructor. The injected fields are not yet set while it
    // runs.
    RefundPresenter instance = new RefundPresenter(modelProvider.get(), viewProvider.get());
    RefundPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig writes imageLoader and injectService writes appManager.
    RefundPresenterMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    RefundPresenterMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }
}
