/*
 * Builds IncomeStatementTimeSelectModel objects: the factory stores three providers, and get()
 * passes them to the static newInstance(), which constructs the model from the repository manager
 * and then gives the Gson and Application values to the static setters of
 * IncomeStatementTimeSelectModelMembersInjector in this package. Providers are read once per model
 * and only at that point.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.IncomeStatementTimeSelectModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A IncomeStatementTimeSelectModel is built anew for each get(), with no caching.
 */
public final class IncomeStatementTimeSelectModelFactory implements Factory<IncomeStatementTimeSelectModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncomeStatementTimeSelectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomeStatementTimeSelectModel get() {
    // Every call creates a separate model, since neither the factory nor newInstance() keeps one.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IncomeStatementTimeSelectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IncomeStatementTimeSelectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IncomeStatementTimeSelectModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before any setter below, so during construction the model has neither
    // Gson nor Application set.
    IncomeStatementTimeSelectModel instance = new IncomeStatementTimeSelectModel(repositoryManagerProvider.get());
    // Gson is passed first; if the Application provider then throws, the model made above is lost
    // and no result is returned.
    IncomeStatementTimeSelectModelMembersInjector.injectGson(instance, gsonProvider.get());
    IncomeStatementTimeSelectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
