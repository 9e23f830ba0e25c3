/*
 * Gives Dagger ReceiptCodeModel objects on demand. get() forwards the three providers to
 * newInstance. newInstance resolves the repository for the constructor, then sets gson and
 * application through ReceiptCodeModel_MembersInjector's static methods. The factory holds no
 * built model, so each request yields a separate instance.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ReceiptCodeModel;

public final class ReceiptCodeModelFactory implements dagger.internal.Factory<ReceiptCodeModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved until a model is requested.
   */
  public ReceiptCodeModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptCodeModel get() {
    // Providers, not values, are handed on, so each call resolves dependencies anew.
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ReceiptCodeModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ReceiptCodeModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory instance. The dependencies are resolved in the order repository,
   * Gson, Application.
   */
  public static ReceiptCodeModel newInstance(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The repository must be resolved first because the constructor needs it. A failure here stops
    // the method before either field setter runs.
    ReceiptCodeModel instance = new ReceiptCodeModel(repositoryProvider.get());
    // The assignment happens after the constructor finishes, so the constructor cannot depend on
    // gson from this path.
    ReceiptCodeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ReceiptCodeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
