/*
 * Supplies Dagger with SettingModel objects. get() forwards the three stored providers to
 * newInstance. newInstance builds the model from the repository and then injects gson and
 * application using SettingModelMembersInjector's static methods from the model package. Nothing
 * is cached, so every request produces a new model.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingModel;
import com.belrorio.dzb.mvp.model.SettingModelMembersInjector;

public final class SettingModelFactory implements dagger.internal.Factory<SettingModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; they are only resolved inside newInstance.
   */
  public SettingModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Delegates to newInstance, so the factory path and a direct static call produce identical
    // models.
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static SettingModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes providers rather than values and resolves them once per call, in the order repository,
   * Gson, Application.
   */
  public static SettingModel newInstance(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The repository is needed before anything else. If fetching it fails, gson and application
    // are never requested.
    SettingModel instance = new SettingModel(repositoryProvider.get());
    // This runs only after construction, so the constructor cannot rely on gson being present by
    // this path.
    SettingModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
