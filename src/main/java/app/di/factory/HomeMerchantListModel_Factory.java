/*
 * Supplies a fresh HomeMerchantListModel per get(). The factory keeps three providers and reads
 * them only inside newInstance(): the repository manager goes to the constructor, then the Gson
 * and Application it reads are written into the model's fields. The static newInstance() lets
 * callers build a model from their own providers without creating a factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.HomeMerchantListModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A HomeMerchantListModel is built anew for each get(), with no caching.
 */
public final class HomeMerchantListModel_Factory implements Factory<HomeMerchantListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeMerchantListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeMerchantListModel get() {
    // Every call delegates anew, so two calls produce two separate models.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeMerchantListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeMerchantListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeMerchantListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // If any provider read here throws, the partly set up model is dropped and the exception
    // reaches the caller.
    HomeMerchantListModel instance = new HomeMerchantListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
