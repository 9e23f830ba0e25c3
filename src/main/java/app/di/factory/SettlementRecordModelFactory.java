/*
 * Makes SettlementRecordModel objects for dagger. get() passes the stored providers to
 * newInstance, which reads the repository manager for the constructor and then reads Gson and
 * Application for the model's fields. Providers are held unread until then, so create and the
 * constructor do no lookup, and each get() does exactly three.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettlementRecordModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SettlementRecordModel from the repository manager; Gson and Application are set afterwards.
 */
public final class SettlementRecordModelFactory implements Factory<SettlementRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettlementRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettlementRecordModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SettlementRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettlementRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettlementRecordModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each call returns a new model; whether models share a repository manager, Gson or
    // Application depends only on how the providers are bound.
    SettlementRecordModel instance = new SettlementRecordModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
