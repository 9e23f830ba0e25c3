/*
 * Makes ReceiptModel objects for dagger. The factory keeps three providers, and get() calls the
 * repository manager provider to construct the model. It then assigns the results of the Gson and
 * Application providers to the model's fields. No instance is cached, so each get() returns a new
 * model.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.mvp.model.ReceiptModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ReceiptModel on every get(), then sets its Gson and Application.
 */
public final class ReceiptModel_Factory implements Factory<ReceiptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReceiptModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptModel get() {
    ReceiptModel instance = new ReceiptModel(repositoryManagerProvider.get());
    // Direct assignment stores the provider's result as is, null included.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that just wraps the providers; nothing is read from them until get() runs.
   */
  public static ReceiptModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReceiptModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
