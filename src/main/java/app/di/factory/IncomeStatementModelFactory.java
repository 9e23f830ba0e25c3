/*
 * Produces IncomeStatementModel instances: get() hands the three stored providers to the static
 * newInstance(), which reads the repository manager for the constructor and then writes the Gson
 * and Application into the model's fields. Each model triggers its own reads, so provider values
 * are never cached by the factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.IncomeStatementModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A IncomeStatementModel is built anew for each get(), with no caching.
 */
public final class IncomeStatementModelFactory implements Factory<IncomeStatementModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncomeStatementModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomeStatementModel get() {
    // Two calls return two different models; a shared instance must be kept by the caller.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IncomeStatementModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IncomeStatementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IncomeStatementModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are read in the order repository manager, Gson, Application; a throw at any point
    // leaves no model returned.
    IncomeStatementModel instance = new IncomeStatementModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
