/*
 * Creates DataFilterListModel objects: get() passes the stored providers to the static
 * newInstance(), which constructs the model from the repository manager and then writes the Gson
 * and Application into its fields. Providers are kept, not read, when the factory is made, so
 * their values are fetched afresh for every model.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataFilterListModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A DataFilterListModel is built anew for each get(), with no caching.
 */
public final class DataFilterListModelFactory implements Factory<DataFilterListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataFilterListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataFilterListModel get() {
    // Each call builds a new model; callers wanting one shared instance must cache it themselves.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataFilterListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor sees only the repository manager; gson and application are still unset while
    // it runs.
    DataFilterListModel instance = new DataFilterListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
