package app.injection;

import app.contract.StaffListView;
import app.contract.TransactionModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a StaffManagePresenter from a TransactionModel, a StaffListView and four injected values.
 * Nothing is cached between calls.
 */
public final class StaffManagePresenterFactory implements b_2<StaffManagePresenter> {
    private final a_2<TransactionModel> modelProvider;

    private final a_2<StaffListView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Stores the providers. They are queried only when a presenter is built.
   */
  public StaffManagePresenterFactory(a_2<TransactionModel> modelProvider, a_2<StaffListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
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

  public static StaffManagePresenterFactory create(a_2<TransactionModel> modelProvider, a_2<StaffListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new StaffManagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked once per call, in the order written. The four field setters run only
   * after the constructor returns.
   */
  public static StaffManagePresenter provideInstance(a_2<TransactionModel> modelProvider, a_2<StaffListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Only model and view are available to the constructor. The other fields are still unset
    // there.
    StaffManagePresenter instance = new StaffManagePresenter(modelProvider.get(), viewProvider.get());
    StaffManagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StaffManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig writes imageLoader and injectService writes appManager.
    StaffManagePresenterMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    StaffManagePresenterMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }

}
