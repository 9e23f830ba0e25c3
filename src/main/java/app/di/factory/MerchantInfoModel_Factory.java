/*
 * Hands out MerchantInfoModel objects for dagger, one new object per get(). get() forwards the
 * stored providers to newInstance, where the repository manager goes into the constructor and the
 * Gson and Application values are then written straight into the model's fields. newInstance is
 * static, so code that holds providers but no factory can build a model the same way.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.MerchantInfoModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A MerchantInfoModel is built anew for each get(), with no caching.
 */
public final class MerchantInfoModel_Factory implements Factory<MerchantInfoModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Nothing is read from the providers until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached here; whether the models share a repository manager, Gson or Application
   * depends on how those providers are bound.
   */
  @Override
  public MerchantInfoModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is passed in at construction. Gson and application are assigned only
    // after the constructor returns.
    MerchantInfoModel instance = new MerchantInfoModel(repositoryManagerProvider.get());
    // Direct field writes store whatever the providers return, null included.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
