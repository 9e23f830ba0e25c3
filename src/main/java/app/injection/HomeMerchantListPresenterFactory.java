package app.injection;

import app.contract.HomeMerchantView;
import app.contract.MerchantListModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.HomeMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a HomeMerchantListPresenter from six stored providers. Nothing is cached, so every get
 * call returns a new presenter.
 */
public final class HomeMerchantListPresenterFactory implements b_2<HomeMerchantListPresenter> {
    private final a_2<MerchantListModel> modelProvider;

    private final a_2<HomeMerchantView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get or provideInstance runs.
   */
  public HomeMerchantListPresenterFactory(a_2<MerchantListModel> modelProvider, a_2<HomeMerchantView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeMerchantListPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HomeMerchantListPresenterFactory create(a_2<MerchantListModel> modelProvider, a_2<HomeMerchantView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new HomeMerchantListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory object. Each provider is
   * asked exactly once per call.
   */
  public static HomeMerchantListPresenter provideInstance(a_2<MerchantListModel> modelProvider, a_2<HomeMerchantView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

    // Model and view are passed to the constructor. The four fields set below are still unassigned
    // while that constructor runs.
    HomeMerchantListPresenter instance = new HomeMerchantListPresenter(modelProvider.get(), viewProvider.get());
    HomeMerchantListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeMerchantListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectConfig fills the imageLoader field and injectService fills appManager.
    HomeMerchantListPresenterMembersInjector.injectConfig(instance, imageLoaderProvider.get());
    HomeMerchantListPresenterMembersInjector.injectService(instance, appManagerProvider.get());
    return instance;
  }

}
