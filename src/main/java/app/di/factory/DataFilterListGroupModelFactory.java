/*
 * Supplies a new DataFilterListGroupModel on each get(). Only provider references are stored when
 * the factory is created; newInstance() reads the repository manager, constructs the model with
 * it, and then assigns the Gson and Application it reads next. The static newInstance() also
 * serves callers who want a model without keeping a factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataFilterListGroupModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A DataFilterListGroupModel is built anew for each get(), with no caching.
 */
public final class DataFilterListGroupModelFactory implements Factory<DataFilterListGroupModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataFilterListGroupModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataFilterListGroupModel get() {
    // Calls newInstance() with the stored providers, so two calls return two separate objects.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterListGroupModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataFilterListGroupModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterListGroupModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The three providers are read in this fixed order; a throw from any of them leaves no model
    // returned.
    DataFilterListGroupModel instance = new DataFilterListGroupModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
