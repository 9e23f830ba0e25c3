/*
 * Makes HomeModel objects on demand: get() passes the stored providers to the static
 * newInstance(), which builds the model and then sets its Gson and Application through the static
 * setters of HomeModelMembersInjector. create() is a static shortcut to the constructor, and
 * newInstance() can be used directly by code that has its own providers.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.HomeModel;
import com.belrorio.dzb.mvp.model.HomeModelMembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A HomeModel is built anew for each get(), with no caching.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Nothing is read from the providers until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // No model is cached, so each call returns a new HomeModel built from fresh provider reads.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is passed in at construction. Gson and application are assigned only
    // after the constructor returns.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    // Gson is set before Application; if the Application provider throws, the model built above is
    // discarded and nothing is returned.
    HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
