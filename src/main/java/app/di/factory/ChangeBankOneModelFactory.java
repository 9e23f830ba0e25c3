/*
 * Produces a new ChangeBankOneModel on every get(). The constructor and create() only store the
 * three providers; newInstance() does the work, reading the repository manager for the constructor
 * and then the Gson and Application values for the fields. newInstance() is static, so it can also
 * be called with providers that never pass through a factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankOneModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChangeBankOneModel from the repository manager; Gson and Application are set afterwards.
 */
public final class ChangeBankOneModelFactory implements Factory<ChangeBankOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeBankOneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeBankOneModel get() {
    // Each call reads all three providers again, so two calls give two distinct models.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChangeBankOneModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeBankOneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChangeBankOneModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Providers are read in this order; if any get() throws, the partly filled model is dropped
    // and nothing is returned.
    ChangeBankOneModel instance = new ChangeBankOneModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
