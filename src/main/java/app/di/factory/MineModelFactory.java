/*
 * Builds MineModel objects for dagger. The factory keeps three providers, and get() passes them to
 * newInstance, which creates the model from the repository manager. MineModelMembersInjector then
 * writes the Gson and Application values into it. Field setting therefore goes through that
 * injector's static methods, so changes to how those fields are written are made there rather than
 * here.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.MineModel;
import com.belrorio.dzb.mvp.model.MineModelMembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A MineModel is built anew for each get(), with no caching.
 */
public final class MineModelFactory implements Factory<MineModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Nothing is read from the providers until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call queries every provider exactly once, in the order repository manager, Gson,
   * Application.
   */
  public static MineModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is passed in at construction. Gson and application are assigned only
    // after the constructor returns.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    // If a provider throws here, the exception leaves this method and the partly set model is
    // never returned.
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
