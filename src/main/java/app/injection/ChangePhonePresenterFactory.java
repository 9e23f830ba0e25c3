package app.injection;

import app.contract.PhoneModel;
import app.contract.ToastView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangePhonePresenter;
import com.belrorio.dzb.mvp.presenter.ChangePhonePresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Creates a new ChangePhonePresenter per get(), keeping no instance, so any reuse belongs to the
 * caller.
 */
public final class ChangePhonePresenterFactory implements b_2<ChangePhonePresenter> {
  private final a_2<PhoneModel> modelProvider;

  private final a_2<ToastView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public ChangePhonePresenterFactory(a_2<PhoneModel> modelProvider,
      a_2<ToastView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The sources are held unread. A null source is not caught here and only fails once get()
    // calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangePhonePresenterFactory create(a_2<PhoneModel> modelProvider,
      a_2<ToastView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new ChangePhonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChangePhonePresenter provideInstance(a_2<PhoneModel> modelProvider,
      a_2<ToastView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // The constructor gets model and view only. The remaining four fields are still unset while it
    // runs.
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), viewProvider.get());
    // This ChangePhonePresenterMembersInjector comes from the presenter package. The single-type
    // import wins over any same-named class in app.injection.
    ChangePhonePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangePhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
