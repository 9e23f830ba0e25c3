package app.injection;

import app.contract.BaseModel2;
import app.contract.BaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AccountDetailListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds account detail presenters from six providers, none of which is queried until a presenter
 * is requested.
 */
public final class AccountDetailListFactory implements b_2<AccountDetailListPresenter> {
  private final a_2<BaseModel2> modelProvider;
  
  private final a_2<BaseView> repositoryProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  public AccountDetailListFactory(
      a_2<BaseModel2> modelProvider,
      a_2<BaseView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
public AccountDetailListPresenter get() {
      // Every call builds a new presenter, so callers that need one shared instance must keep it
      // themselves.
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static AccountDetailListFactory create(
      a_2<BaseModel2> modelProvider,
      a_2<BaseView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are only stored here.
    return new AccountDetailListFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AccountDetailListPresenter newPresenter(a_2<BaseModel2> modelProvider, a_2<BaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values are injected after it
    // returns, so it cannot use them.
    AccountDetailListPresenter accountDetailListPresenter = new AccountDetailListPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in this order.
    AccountDetailListPresenterInjector.injectErrorHandler(accountDetailListPresenter, errorHandlerProvider.get());
    AccountDetailListPresenterInjector.injectApplication(accountDetailListPresenter, applicationProvider.get());
    AccountDetailListPresenterInjector.injectImageLoader(accountDetailListPresenter, imageLoaderProvider.get());
    AccountDetailListPresenterInjector.injectAppManager(accountDetailListPresenter, appManagerProvider.get());
    return accountDetailListPresenter;
  }
}
