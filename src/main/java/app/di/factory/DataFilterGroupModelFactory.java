/*
 * Builds DataFilterGroupModel instances on demand. The factory holds three providers and reads
 * none of them until get(), which hands them to the static newInstance(): the repository manager
 * goes to the constructor, then Gson and Application are written into public fields. Anyone with
 * suitable providers may call newInstance() directly instead of going through a factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataFilterGroupModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A DataFilterGroupModel is built anew for each get(), with no caching.
 */
public final class DataFilterGroupModelFactory implements Factory<DataFilterGroupModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataFilterGroupModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataFilterGroupModel get() {
    // Every call reads the three providers again, so each returned model may carry different Gson
    // or Application values if the providers do not return the same object each time.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterGroupModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataFilterGroupModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterGroupModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model's constructor runs before gson and application are set, so it sees those fields
    // unset.
    DataFilterGroupModel instance = new DataFilterGroupModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
