package app.injection;

import app.contract.AddressModel;
import app.contract.AddressView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddAddressPresenter;
import com.belrorio.dzb.mvp.presenter.AddAddressPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Creates a new AddAddressPresenter on each get() and keeps no instance, so sharing one presenter
 * is the caller's job.
 */
public final class AddAddressPresenterFactory implements b_2<AddAddressPresenter> {
  private final a_2<AddressModel> modelProvider;

  private final a_2<AddressView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public AddAddressPresenterFactory(a_2<AddressModel> modelProvider,
      a_2<AddressView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Sources are stored, not read. A null source passes here and only fails once get() asks it
    // for a value.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddAddressPresenterFactory create(a_2<AddressModel> modelProvider,
      a_2<AddressView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new AddAddressPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddAddressPresenter provideInstance(a_2<AddressModel> modelProvider,
      a_2<AddressView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The constructor sees model and view only. The four fields set below are unset while it runs.
    AddAddressPresenter instance = new AddAddressPresenter(modelProvider.get(), viewProvider.get());
    // The imported AddAddressPresenterMembersInjector from the presenter package is used. The
    // single-type import wins over a same-named class in app.injection.
    AddAddressPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddAddressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
