/*
 * Makes a new DataSortModel whenever get() is called. The factory only stores its providers;
 * newInstance() reads the repository manager to construct the model, then fills the gson and
 * application fields from the other two. Being static, newInstance() can serve callers that hold
 * providers of their own.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataSortModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A DataSortModel is built anew for each get(), with no caching.
 */
public final class DataSortModelFactory implements Factory<DataSortModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataSortModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSortModel get() {
    // No instance is kept between calls, so each call builds and returns a separate model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataSortModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataSortModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataSortModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the fields below are set and so cannot rely on them.
    DataSortModel instance = new DataSortModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
