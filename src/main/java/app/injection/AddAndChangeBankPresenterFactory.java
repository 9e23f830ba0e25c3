/*
 * Builds AddAndChangeBankPresenter objects for Dagger. A BankCardModel and a BankCardView go to
 * the presenter's constructor. An RxErrorHandler, the Application, an ImageLoader and an
 * AppManager are then handed over through the static methods of AddAndChangeBankPresenterInjector.
 * The six providers are captured once, by create or the constructor, and each call to get asks
 * every one of them again through newPresenter.
 */
package app.injection;

import app.contract.BankCardModel;
import app.contract.BankCardView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddAndChangeBankPresenter;
import com.belrorio.dzb.mvp.presenter.AddAndChangeBankPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only providers, so creating the factory builds nothing until get runs.
 */
public final class AddAndChangeBankPresenterFactory implements Factory<AddAndChangeBankPresenter> {
  private final Provider<BankCardModel> modelProvider;

  private final Provider<BankCardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; a null provider surfaces only later, as a
   * NullPointerException inside newPresenter.
   */
  public AddAndChangeBankPresenterFactory(
      Provider<BankCardModel> modelProvider,
      Provider<BankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call; nothing is cached here, so any sharing depends on how
   * the caller scopes this factory.
   */
  @Override
  public AddAndChangeBankPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AddAndChangeBankPresenterFactory create(
      Provider<BankCardModel> modelProvider,
      Provider<BankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddAndChangeBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory instance; it takes the providers themselves and calls get exactly
   * once on each.
   */
  public static AddAndChangeBankPresenter newPresenter(
      Provider<BankCardModel> modelProvider,
      Provider<BankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first, model before view by Java's left-to-right argument order,
    // because the constructor needs both; the other four values can only be applied once the
    // object exists.
    AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(modelProvider.get(), viewProvider.get());
    // Member values go in the order error handler, application, image loader, app manager; if any
    // provider throws, the exception propagates and the half-filled presenter is never returned.
    AddAndChangeBankPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAndChangeBankPresenterInjector.injectApplication(instance, applicationProvider.get());
    AddAndChangeBankPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAndChangeBankPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
