/*
 * Gives Dagger ChangePhoneModel objects on request. get() forwards the three stored providers to
 * the static newInstance. newInstance constructs the model from the repository, then fills gson
 * and application with ChangePhoneModelMembersInjector's static setters from the model package.
 * Nothing is cached, so every get() call yields a new model.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangePhoneModel;
import com.belrorio.dzb.mvp.model.ChangePhoneModelMembersInjector;

public final class ChangePhoneModelFactory implements dagger.internal.Factory<ChangePhoneModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved; resolving them is left to newInstance, once per requested
   * model.
   */
  public ChangePhoneModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePhoneModel get() {
    // Delegates to newInstance, so building through the factory and calling the static method
    // directly produce identical results.
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ChangePhoneModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ChangePhoneModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * A caller holding the three providers can call this without creating a factory. It resolves
   * them in the order repository, Gson, Application.
   */
  public static ChangePhoneModel newInstance(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The repository is the only constructor argument. The other two dependencies are written
    // after construction, so a failure there leaves a half-filled model that is never returned.
    ChangePhoneModel instance = new ChangePhoneModel(repositoryProvider.get());
    ChangePhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChangePhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
