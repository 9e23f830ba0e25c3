/*
 * Builds TakeMoneyRecordListPresenter objects for Dagger. A PaymentRecordModel and a
 * TakeMoneyRecordView are passed to the presenter constructor. The error handler, Application,
 * ImageLoader and AppManager are then given to the static inject methods of
 * TakeMoneyRecordListMembersInjector. get() forwards the six stored providers to the static
 * provideInstance, which holds the whole construction sequence.
 */
package app.injection;

import app.contract.PaymentRecordModel;
import app.contract.TakeMoneyRecordView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyRecordListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Stores providers only; resolution waits for get(), and each get() returns a separate presenter
 * instance.
 */
public final class TakeMoneyRecordListPresenterFactory implements Factory<TakeMoneyRecordListPresenter> {
  private final Provider<PaymentRecordModel> modelProvider;

  private final Provider<TakeMoneyRecordView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * The providers line up with provideInstance's parameters: two constructor inputs, then four
   * member dependencies.
   */
  public TakeMoneyRecordListPresenterFactory(Provider<PaymentRecordModel> modelProvider,
      Provider<TakeMoneyRecordView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.supplementaryProvider = supplementaryProvider;
  }

  /**
   * Asks all providers afresh on every call, so shared or separate dependencies follow from
   * provider scope.
   */
  @Override public TakeMoneyRecordListPresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Static entry point matching the constructor, with no provider resolved.
   */
  public static TakeMoneyRecordListPresenterFactory create(
      Provider<PaymentRecordModel> modelProvider,
      Provider<TakeMoneyRecordView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    return new TakeMoneyRecordListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static TakeMoneyRecordListPresenter provideInstance(
      Provider<PaymentRecordModel> modelProvider,
      Provider<TakeMoneyRecordView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    // The model and view are resolved before construction, and the constructor returns before any
    // member is injected, so it cannot use those four values.
    TakeMoneyRecordListPresenter instance = new TakeMoneyRecordListPresenter(modelProvider.get(), secondModelProvider.get());
    // Injection runs in a fixed order; if any provider throws, the build stops and no presenter is
    // returned.
    TakeMoneyRecordListMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyRecordListMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyRecordListMembersInjector.injectImageLoader(instance, serviceProvider.get());
    TakeMoneyRecordListMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
