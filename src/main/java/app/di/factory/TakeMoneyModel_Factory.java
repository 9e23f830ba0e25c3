/*
 * Dagger factory that yields a TakeMoneyModel on every get(). The constructor or create keeps
 * three providers, and get() hands all of them to the static newInstance. newInstance builds the
 * model from the repository manager alone.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TakeMoneyModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TakeMoneyModel from the repository manager (its Gson and Application fields are package-private and unused).
 */
public final class TakeMoneyModel_Factory implements Factory<TakeMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TakeMoneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TakeMoneyModel get() {
    // Delegating to the static method lets code that holds the providers build a model without
    // creating a factory.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TakeMoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TakeMoneyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TakeMoneyModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager comes from its provider at this moment and goes into the constructor.
    // No field is assigned afterwards, so the returned object is exactly what the constructor
    // produced.
    TakeMoneyModel instance = new TakeMoneyModel(repositoryManagerProvider.get());
    return instance;
  }
}
