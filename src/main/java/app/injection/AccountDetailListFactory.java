/*
 * Supplies AccountDetailListPresenter instances for Dagger. The factory stores six providers, and
 * get() forwards them to newPresenter. That method builds the presenter from a BaseModel2 and a
 * BaseView, then hands it to the matching static inject methods of
 * AccountDetailListPresenterInjector with the error handler, application, image loader and app
 * manager, in that order. Each get() produces a separate presenter.
 */
package app.injection;

import app.contract.BaseModel2;
import app.contract.BaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AccountDetailListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDetailListFactory implements Factory<AccountDetailListPresenter> {
  private final Provider<BaseModel2> modelProvider;
  
  /**
   * Provides the BaseView that becomes the second constructor argument, not a repository.
   */
  private final Provider<BaseView> repositoryProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public AccountDetailListFactory(
      Provider<BaseModel2> modelProvider,
      Provider<BaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Each call reaches every provider once and yields a fresh presenter; callers that need a single
   * shared presenter must hold on to the first result themselves.
   */
  @Override
public AccountDetailListPresenter get() {
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Static creation path with the same argument order as the constructor; swapping two providers
   * would not compile, since each Provider has a different type argument.
   */
  public static AccountDetailListFactory create(
      Provider<BaseModel2> modelProvider,
      Provider<BaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountDetailListFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The presenter is fully constructed before the injector methods run, so its constructor sees
   * the four injected members still unset by this path.
   */
  public static AccountDetailListPresenter newPresenter(Provider<BaseModel2> modelProvider, Provider<BaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    AccountDetailListPresenter accountDetailListPresenter = new AccountDetailListPresenter(modelProvider.get(), repositoryProvider.get());
    AccountDetailListPresenterInjector.injectErrorHandler(accountDetailListPresenter, errorHandlerProvider.get());
    AccountDetailListPresenterInjector.injectApplication(accountDetailListPresenter, applicationProvider.get());
    AccountDetailListPresenterInjector.injectImageLoader(accountDetailListPresenter, imageLoaderProvider.get());
    AccountDetailListPresenterInjector.injectAppManager(accountDetailListPresenter, appManagerProvider.get());
    return accountDetailListPresenter;
  }
}
