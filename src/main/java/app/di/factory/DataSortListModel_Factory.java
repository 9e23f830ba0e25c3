/*
 * Produces DataSortListModel instances: get() hands the three stored providers to the static
 * newInstance(), which constructs the model with the repository manager and then assigns the Gson
 * and Application it reads. The providers are only read when a model is being made, never when the
 * factory is created.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataSortListModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A DataSortListModel is built anew for each get(), with no caching.
 */
public final class DataSortListModel_Factory implements Factory<DataSortListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataSortListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSortListModel get() {
    // Every call returns a new model built from fresh provider reads.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataSortListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataSortListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataSortListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Reading order is repository manager, Gson, Application; a throw at any step means no model
    // is returned.
    DataSortListModel instance = new DataSortListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
