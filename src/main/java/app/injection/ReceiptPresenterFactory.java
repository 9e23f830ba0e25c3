/*
 * Creates ReceiptPresenter instances for Dagger. provideInstance first constructs the presenter
 * from a ConfigBaseModel and an IncomeBaseView. It then sets the presenter's error handler,
 * application, image loader and app manager through the static setters of
 * ReceiptPresenterMembersInjector. get() calls provideInstance with the six stored Providers, and
 * create builds the factory from the same six. The factory keeps no presenter, so every get()
 * returns a new one.
 */
package app.injection;

import android.app.Application;

import app.contract.ConfigBaseModel;
import app.contract.IncomeBaseView;

import com.belrorio.dzb.mvp.presenter.ReceiptPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptPresenterFactory implements Factory<ReceiptPresenter> {
  private final Provider<ConfigBaseModel> firstProvider;

  private final Provider<IncomeBaseView> secondProvider;

  /**
   * appManagerProvider yields the ImageLoader and dataManagerProvider the AppManager. Both go to
   * setters, not to the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public ReceiptPresenterFactory(
      Provider<ConfigBaseModel> firstProvider,
      Provider<IncomeBaseView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // Providers are stored as given. A null one surfaces as a NullPointerException only when
    // provideInstance calls its get().
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReceiptPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static ReceiptPresenter provideInstance(
      Provider<ConfigBaseModel> firstProvider,
      Provider<IncomeBaseView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // Because the setters run after construction, the ReceiptPresenter constructor sees these four
    // fields unset. Each provider is asked once, and a failure in any get() leaves no presenter to
    // return.
    ReceiptPresenter instance = new ReceiptPresenter(firstProvider.get(), secondProvider.get());
    ReceiptPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReceiptPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReceiptPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    ReceiptPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ReceiptPresenterFactory create(
      Provider<ConfigBaseModel> firstProvider,
      Provider<IncomeBaseView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new ReceiptPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
