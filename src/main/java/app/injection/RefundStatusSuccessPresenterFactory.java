package app.injection;

import app.contract.PaymentCodeView2;
import app.contract.StoreModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a RefundStatusSuccessPresenter from a StoreModel, a PaymentCodeView2 and four injected
 * values. A fresh presenter comes from each get call.
 */
public final class RefundStatusSuccessPresenterFactory implements b_2<RefundStatusSuccessPresenter> {
    private final a_2<StoreModel> modelProvider;

    private final a_2<PaymentCodeView2> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Stores the providers only. Nothing is resolved until a presenter is requested.
   */
  public RefundStatusSuccessPresenterFactory(a_2<StoreModel> modelProvider, a_2<PaymentCodeView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RefundStatusSuccessPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RefundStatusSuccessPresenterFactory create(a_2<StoreModel> modelProvider, a_2<PaymentCodeView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new RefundStatusSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked once per call. The four setters come from
   * RefundStatusSuccessMembersInjector and run after construction.
   */
  public static RefundStatusSuccessPresenter provideInstance(a_2<StoreModel> modelProvider, a_2<PaymentCodeView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Only model and view reach the constructor. The injected fields are unset while it runs.
    RefundStatusSuccessPresenter instance = new RefundStatusSuccessPresenter(modelProvider.get(), viewProvider.get());
    RefundStatusSuccessMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundStatusSuccessMembersInjector.injectApplication(instance, applicationProvider.get());
    // Setters run in order: error handler, application, image loader, app manager.
    RefundStatusSuccessMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    RefundStatusSuccessMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }
}
