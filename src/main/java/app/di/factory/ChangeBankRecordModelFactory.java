/*
 * Creates a fresh ChangeBankRecordModel each time get() runs. Construction of the factory only
 * keeps references to the three providers; newInstance() reads the repository manager first to
 * construct the model, then fills its gson and application fields. Because newInstance() is
 * static, a caller holding its own providers can build a model without making a factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankRecordModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChangeBankRecordModel from the repository manager; Gson and Application are set afterwards.
 */
public final class ChangeBankRecordModelFactory implements Factory<ChangeBankRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeBankRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeBankRecordModel get() {
    // Delegates to newInstance() with the stored providers, so nothing is cached between calls.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChangeBankRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeBankRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChangeBankRecordModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // If the repository manager provider throws, no model exists yet; if a later provider throws,
    // the model made here is discarded.
    ChangeBankRecordModel instance = new ChangeBankRecordModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
