/*
 * Creates StaffAddModel objects on demand for Dagger. get() delegates to the static newInstance,
 * which constructs the model with the repository manager. It then hands the model, with a Gson and
 * an Application, to StaffAddModelInjector.injectGson and injectApplication. The three providers
 * are captured by the constructor and read only when a model is built.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StaffAddModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StaffAddModelFactory implements Factory<StaffAddModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StaffAddModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StaffAddModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StaffAddModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StaffAddModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StaffAddModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each build reads each provider once, the constructor argument first, and yields a distinct
    // object.
    StaffAddModel instance = new StaffAddModel(repositoryManagerProvider.get());
    StaffAddModelInjector.injectGson(instance, gsonProvider.get());
    StaffAddModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
