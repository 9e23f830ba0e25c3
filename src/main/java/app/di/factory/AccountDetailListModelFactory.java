/*
 * Produces AccountDetailListModel objects for Dagger. A new model is constructed with the
 * repository manager, then AccountDetailListModelInjector's injectGson and injectApplication
 * receive it together with a Gson and an Application. All three providers are kept from
 * construction and queried only inside newInstance.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.AccountDetailListModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDetailListModelFactory implements Factory<AccountDetailListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountDetailListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountDetailListModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Same effect as calling the constructor; it adds no checks or caching.
   */
  public static AccountDetailListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountDetailListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountDetailListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Every get() goes through here, so each call yields a distinct model. Each provider is asked
    // once per model, in the order repository manager, Gson, Application.
    AccountDetailListModel instance = new AccountDetailListModel(repositoryManagerProvider.get());
    AccountDetailListModelInjector.injectGson(instance, gsonProvider.get());
    AccountDetailListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
