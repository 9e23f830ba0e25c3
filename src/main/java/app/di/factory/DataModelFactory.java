/*
 * Creates DataModel instances for Dagger by calling the DataModel constructor with the repository
 * manager. The new object then gets a Gson and an Application through DataModelMembersInjector's
 * static helpers. Providers stay unresolved until newInstance, which get() calls every time.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataModel;
import com.belrorio.dzb.mvp.model.DataModelMembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataModelFactory implements Factory<DataModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a newly built model on every call; this factory keeps no reference to earlier results.
   */
  @Override
  public DataModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object has to exist before the two injector calls, which is why the constructor step
    // comes first. The providers are read in the order repository manager, Gson, Application.
    DataModel instance = new DataModel(repositoryManagerProvider.get());
    DataModelMembersInjector.injectGson(instance, gsonProvider.get());
    DataModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
