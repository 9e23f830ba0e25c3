/*
 * Assigns four dependencies to an already constructed PaymentBillListPresenter: mErrorHandler,
 * application, imageLoader and appManager. injectMembers reads each provider once and passes the
 * result to the matching static setter. PaymentBillListPresenterFactory uses those same static
 * setters after construction, so a change to a setter affects both paths.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentBillListPresenterMembersInjector implements MembersInjector<PaymentBillListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers for later use. Nothing is fetched at construction time.
   */
  public PaymentBillListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PaymentBillListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PaymentBillListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Replaces all four fields on every call with newly fetched provider values. A null instance
   * throws a NullPointerException on the first write.
   */
  @Override
  public void injectMembers(PaymentBillListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes mErrorHandler unconditionally. A null argument simply stores null.
   */
  public static void injectErrorHandler(PaymentBillListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Direct field write of the Application. No validation is done on the value.
   */
  public static void injectApplication(PaymentBillListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaymentBillListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes appManager. It is the last step of the injectMembers sequence.
   */
  public static void injectAppManager(PaymentBillListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
