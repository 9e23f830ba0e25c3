/*
 * Creates MerchantInfo1Model objects on request for dagger. The factory holds the three providers
 * rather than their values, and get() hands them to newInstance. newInstance constructs the model
 * with the repository manager and then writes the gson and application fields directly. Because
 * every get() asks each provider again, three calls produce three models and three lookups per
 * provider.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.MerchantInfo1Model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A MerchantInfo1Model is built anew for each get(), with no caching.
 */
public final class MerchantInfo1Model_Factory implements Factory<MerchantInfo1Model> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantInfo1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Nothing is read from the providers until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantInfo1Model get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point with the same effect as the constructor; it only wraps the providers.
   */
  public static MerchantInfo1Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantInfo1Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantInfo1Model newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is passed in at construction. Gson and application are assigned only
    // after the constructor returns.
    MerchantInfo1Model instance = new MerchantInfo1Model(repositoryManagerProvider.get());
    // A null from either provider is stored as is, since the fields are written with no checks.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
