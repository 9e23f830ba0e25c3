/*
 * Supplies InputCodeModel objects to Dagger. newInstance constructs the model with the repository
 * manager, then calls InputCodeModelInjector.injectGson and injectApplication with values just
 * taken from the Gson and Application providers. get() and outside callers of the static
 * newInstance share this path.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.InputCodeModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InputCodeModelFactory implements Factory<InputCodeModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is memoised; each call resolves all three providers and returns a new model.
   */
  @Override
  public InputCodeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InputCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InputCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InputCodeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Member injection follows construction so the helpers receive an already built object.
    InputCodeModel instance = new InputCodeModel(repositoryManagerProvider.get());
    InputCodeModelInjector.injectGson(instance, gsonProvider.get());
    InputCodeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
