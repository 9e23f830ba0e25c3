/*
 * Produces ServiceModel objects for dagger. get() delegates to the static newInstance, which
 * constructs the model from the repository manager. It then passes the Gson and Application values
 * through the model's setGson and setApplication methods instead of writing fields. Each get()
 * reads the three providers again, so repeated calls yield separate models.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ServiceModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a ServiceModel from the repository manager, then sets its Gson and Application.
 */
public final class ServiceModelFactory implements Factory<ServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ServiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point; it only wraps the providers.
   */
  public static ServiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ServiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Any logic inside the two setters runs for every model this factory builds, after the
   * constructor has finished.
   */
  public static ServiceModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ServiceModel instance = new ServiceModel(repositoryManagerProvider.get());
    instance.setGson(gsonProvider.get());
    instance.setApplication(applicationProvider.get());
    return instance;
  }
}
