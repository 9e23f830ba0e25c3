/*
 * Builds TerminalBindWaitingModel objects for Dagger. The repository manager goes to the
 * constructor, then the static helpers of TerminalBindWaitingModelMembersInjector in this package
 * write the Gson and Application into the model's gson and application fields. Providers are
 * stored when the factory is made and resolved each time get() runs, giving a new model per call.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TerminalBindWaitingModelFactory implements Factory<TerminalBindWaitingModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TerminalBindWaitingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching here, so two calls give two separate models.
   */
  @Override
  public TerminalBindWaitingModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TerminalBindWaitingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TerminalBindWaitingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TerminalBindWaitingModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The fields can only be written after the constructor returns, which fixes the order. The
    // helpers assign whatever the providers return, null included.
    TerminalBindWaitingModel instance = new TerminalBindWaitingModel(repositoryManagerProvider.get());
    TerminalBindWaitingModelMembersInjector.injectGson(instance, gsonProvider.get());
    TerminalBindWaitingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
