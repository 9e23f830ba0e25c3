/*
 * Builds IncomeStatementTimeSelectPresenter objects for Dagger. A BankBaseModel and a BankBaseView
 * go into the presenter constructor. The error handler, Application, ImageLoader and AppManager
 * are then passed to the static inject methods of IncomeStatementTimeSelectMembersInjector. get()
 * simply forwards the stored providers to the static provideInstance, so the same construction
 * path serves both a factory object and direct static calls.
 */
package app.injection;

import app.contract.BankBaseModel;
import app.contract.BankBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IncomeStatementTimeSelectPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only providers; no dependency is resolved until get() is called, and each call yields a
 * new presenter rather than a cached one.
 */
public final class IncomeStatementTimeSelectPresenterFactory implements Factory<IncomeStatementTimeSelectPresenter> {
  private final Provider<BankBaseModel> modelProvider;

  private final Provider<BankBaseView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> serviceProvider;

  private final Provider<AppManager> supplementaryProvider;

  /**
   * The six providers are kept in the same order that provideInstance consumes them: two for the
   * constructor, four for member injection.
   */
  public IncomeStatementTimeSelectPresenterFactory(Provider<BankBaseModel> modelProvider,
      Provider<BankBaseView> secondModelProvider,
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
   * Re-resolves every provider on each call, so sharing of the model, view and helpers between
   * presenters is decided by provider scope, not here.
   */
  @Override public IncomeStatementTimeSelectPresenter get() {
    return provideInstance(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        serviceProvider,
        supplementaryProvider);
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for component code.
   */
  public static IncomeStatementTimeSelectPresenterFactory create(
      Provider<BankBaseModel> modelProvider,
      Provider<BankBaseView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    return new IncomeStatementTimeSelectPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, serviceProvider, supplementaryProvider);
  }

  public static IncomeStatementTimeSelectPresenter provideInstance(
      Provider<BankBaseModel> modelProvider,
      Provider<BankBaseView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider, Provider<AppManager> supplementaryProvider) {
    // The model and view are obtained before anything else, and the constructor completes before
    // any member is injected, so it cannot use the error handler, Application, ImageLoader or
    // AppManager.
    IncomeStatementTimeSelectPresenter instance = new IncomeStatementTimeSelectPresenter(modelProvider.get(), secondModelProvider.get());
    // Member injection follows a fixed order; an exception from any provider aborts the build and
    // no presenter is returned.
    IncomeStatementTimeSelectMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncomeStatementTimeSelectMembersInjector.injectApplication(instance, applicationProvider.get());
    IncomeStatementTimeSelectMembersInjector.injectImageLoader(instance, serviceProvider.get());
    IncomeStatementTimeSelectMembersInjector.injectAppManager(instance, supplementaryProvider.get());
    return instance;
  }
}
