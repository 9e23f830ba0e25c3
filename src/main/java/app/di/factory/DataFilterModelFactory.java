/*
 * Builds a DataFilterModel for each get(). The factory keeps three providers; newInstance() reads
 * the repository manager for the constructor, then passes the Gson and Application values to
 * DataFilterModelMembersInjector's static setters rather than writing the fields itself. Callers
 * may use the static newInstance() with their own providers.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataFilterModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A DataFilterModel is built anew for each get(), with no caching.
 */
public final class DataFilterModelFactory implements Factory<DataFilterModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataFilterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataFilterModel get() {
    // Nothing is cached, so every call reads the providers again and returns a distinct model.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataFilterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataFilterModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    DataFilterModel instance = new DataFilterModel(repositoryManagerProvider.get());
    // Gson is handed over before Application; if the Application provider throws, the model built
    // above is lost.
    DataFilterModelMembersInjector.injectGson(instance, gsonProvider.get());
    DataFilterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
