/*
 * Builds RefundStatusWaitModel instances for Dagger. The constructor receives the repository
 * manager, then RefundStatusWaitModelInjector's injectGson and injectApplication get the new model
 * plus the current Gson and Application. Providers are saved unresolved and read only during
 * newInstance, which both get() and outside callers can use.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RefundStatusWaitModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefundStatusWaitModelFactory implements Factory<RefundStatusWaitModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefundStatusWaitModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefundStatusWaitModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Equivalent to the public constructor; no validation or caching is added.
   */
  public static RefundStatusWaitModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefundStatusWaitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RefundStatusWaitModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // One construction then two injector calls per model, with providers read in the order
    // repository manager, Gson, Application.
    RefundStatusWaitModel instance = new RefundStatusWaitModel(repositoryManagerProvider.get());
    RefundStatusWaitModelInjector.injectGson(instance, gsonProvider.get());
    RefundStatusWaitModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
