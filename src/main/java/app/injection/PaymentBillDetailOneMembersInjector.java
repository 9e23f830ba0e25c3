/*
 * Sets four dependencies on an existing PaymentBillDetailOnePresenter. injectMembers reads each
 * stored provider once and forwards the value to a static method that assigns the presenter field
 * directly. PaymentBillDetailOneFactory uses those static methods on its own after construction
 * and bypasses the provider fields.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentBillDetailOneMembersInjector implements MembersInjector<PaymentBillDetailOnePresenter>{

  /**
   * No providers are set by this constructor, so injectMembers on such an instance throws a
   * NullPointerException at the first provider lookup; the static methods still work.
   */
  public PaymentBillDetailOneMembersInjector() {}

  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;

  public PaymentBillDetailOneMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PaymentBillDetailOnePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PaymentBillDetailOneMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order is error handler, application, image loader, app manager. A provider that throws stops
   * the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(PaymentBillDetailOnePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The target fields sit in a presenter from another package, so mErrorHandler and the other
   * assigned fields must be public; renaming any of them breaks these setters.
   */
  public static void injectErrorHandler(PaymentBillDetailOnePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PaymentBillDetailOnePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaymentBillDetailOnePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PaymentBillDetailOnePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
