/*
 * Dagger factory that returns a WalletIncomeListModel on each get(). The constructor or create
 * keeps three providers, and get() passes them to the static newInstance. newInstance builds the
 * model from the repository manager only.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.WalletIncomeListModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WalletIncomeListModel from the repository manager (its Gson and Application fields are package-private and unused).
 */
public final class WalletIncomeListModelFactory implements Factory<WalletIncomeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalletIncomeListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletIncomeListModel get() {
    // Static delegation lets callers that already hold the providers get a model without creating
    // a factory.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletIncomeListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalletIncomeListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletIncomeListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is fetched from its provider at call time and handed to the
    // constructor. Nothing is assigned afterwards, so the result is exactly what the constructor
    // made.
    WalletIncomeListModel instance = new WalletIncomeListModel(repositoryManagerProvider.get());
    return instance;
  }
}
