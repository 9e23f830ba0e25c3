/*
 * Produces IncomeStatementPresenter objects for the Dagger graph from six stored providers. get
 * delegates to the static providePresenter. That method passes the MerchantToggleModel and
 * IncomeStatementView values to the constructor, then sets the error handler, application, image
 * loader and app manager through IncomeStatementMembersInjector. No state is shared between builds
 * apart from the providers, and each get call constructs a new presenter.
 */
package app.injection;

import app.contract.IncomeStatementView;
import app.contract.MerchantToggleModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IncomeStatementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * IncomeStatementPresenter工厂
 */
public final class IncomeStatementPresenterFactory implements Factory<IncomeStatementPresenter> {
  /**
   * Supplies the MerchantToggleModel that is passed first to the presenter constructor; the field
   * name is kept as it stands.
   */
  private final Provider<MerchantToggleModel> dataSourceProvider;

  /**
   * Supplies the IncomeStatementView that is passed second to the constructor.
   */
  private final Provider<IncomeStatementView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> configProvider;

  private final Provider<AppManager> serviceProvider;

  public IncomeStatementPresenterFactory(Provider<MerchantToggleModel> dataSourceProvider,
      Provider<IncomeStatementView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    // Only stores references; no provider is queried until a presenter is built.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IncomeStatementPresenter get() {
    // Every call reaches providePresenter, so two calls give two distinct presenter objects.
    return providePresenter(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  /**
   * Wraps the six providers in a new factory, in the same parameter order as the constructor.
   */
  public static IncomeStatementPresenterFactory create(
      Provider<MerchantToggleModel> dataSourceProvider,
      Provider<IncomeStatementView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    return new IncomeStatementPresenterFactory(dataSourceProvider, repositoryProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider);
  }

  public static IncomeStatementPresenter providePresenter(
      Provider<MerchantToggleModel> dataSourceProvider,
      Provider<IncomeStatementView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> configProvider, Provider<AppManager> serviceProvider) {
    // The presenter has to exist before any inject call, since those calls assign its fields. The
    // model provider is read before the view provider because Java evaluates arguments left to
    // right.
    IncomeStatementPresenter instance = new IncomeStatementPresenter(dataSourceProvider.get(), repositoryProvider.get());
    // Uses the static setters from IncomeStatementMembersInjector without creating an injector, so
    // its own four providers play no part here.
    IncomeStatementMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncomeStatementMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader stores the ImageLoader value in imageLoader, and injectAppManager stores the AppManager value in
    // appManager.
    IncomeStatementMembersInjector.injectImageLoader(instance, configProvider.get());
    // This is the last of the four inject calls; after it the presenter is returned with all four
    // fields assigned, even if a provider returned null.
    IncomeStatementMembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
