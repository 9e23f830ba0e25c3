/*
 * Creates FeedBackModel objects: get() passes the stored providers to the static newInstance(),
 * which constructs the model from the repository manager and then hands Gson and Application to
 * the static setters of FeedBackModelMembersInjector in the model package. Providers are read only
 * while a model is being built, and once per model.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.FeedBackModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a FeedBackModel from the repository manager, then sets its Gson and Application.
 */
public final class FeedBackModelFactory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FeedBackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // Each call reads the providers again and returns a distinct model, with no caching.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedBackModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedBackModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
    // Gson is passed before Application; if the Application provider throws, the model made above
    // is discarded and nothing is returned.
    com.belrorio.dzb.mvp.model.FeedBackModelMembersInjector.injectGson(instance, gsonProvider.get());
    com.belrorio.dzb.mvp.model.FeedBackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
