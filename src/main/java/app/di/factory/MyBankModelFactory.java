/*
 * Supplies MyBankModel objects to dagger. get() hands the stored providers to newInstance, which
 * obtains the repository manager once, passes it to the MyBankModel constructor and returns the
 * result. Because the factory keeps the providers and not their values, every get() builds a
 * separate model.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.MyBankModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MyBankModel from the repository manager (its Gson and Application fields are package-private and unused).
 */
public final class MyBankModelFactory implements Factory<MyBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyBankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyBankModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the providers and reads none
   * of them.
   */
  public static MyBankModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyBankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyBankModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is read at this moment, so a model gets whatever the provider returns
    // on that call.
    MyBankModel instance = new MyBankModel(repositoryManagerProvider.get());
    return instance;
  }
}
