/*
 * Dagger factory for TradeDetailModel. The constructor or create keeps providers for the
 * repository manager, Gson and Application. get() passes them to the static newInstance, which
 * builds the model from the repository manager and then assigns gson and application, so the model
 * is complete only when newInstance returns.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TradeDetailModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A TradeDetailModel is built anew for each get(), with no caching.
 */
public final class TradeDetailModel_Factory implements Factory<TradeDetailModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TradeDetailModel get() {
    // Every call goes through newInstance, so each returned model is separate and draws fresh
    // values from all three providers.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradeDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TradeDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradeDetailModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    TradeDetailModel instance = new TradeDetailModel(repositoryManagerProvider.get());
    // Set after the constructor has run, so constructor code cannot use the provided Gson or
    // Application.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
