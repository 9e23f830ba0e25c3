package app.injection;

import app.contract.StaffRoleModel;
import app.contract.StaffStoreView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StaffAddPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Returns a new StaffAddPresenter per get(). No instance is kept, so any reuse belongs to the
 * caller.
 */
public final class StaffAddPresenterFactory implements b_2<StaffAddPresenter> {
  private final a_2<StaffRoleModel> modelProvider;

  private final a_2<StaffStoreView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public StaffAddPresenterFactory(a_2<StaffRoleModel> modelProvider,
      a_2<StaffStoreView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Stores the sources unread. A null source is not rejected here and fails only when get() uses
    // it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StaffAddPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StaffAddPresenterFactory create(a_2<StaffRoleModel> modelProvider,
      a_2<StaffStoreView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new StaffAddPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static StaffAddPresenter provideInstance(a_2<StaffRoleModel> modelProvider,
      a_2<StaffStoreView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor. The other four are written only after it returns,
    // so it must not rely on them.
    StaffAddPresenter instance = new StaffAddPresenter(modelProvider.get(), viewProvider.get());
    // One read per source per presenter, with values stored as returned, nulls included.
    StaffAddPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StaffAddPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StaffAddPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StaffAddPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
