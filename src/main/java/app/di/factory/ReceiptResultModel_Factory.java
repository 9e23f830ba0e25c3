/*
 * Makes ReceiptResultModel objects for dagger. get() builds the model from the repository manager,
 * then writes the Gson and Application values into its fields, reading each of the three providers
 * once per call. Because the factory holds providers rather than values, repeated get() calls
 * return separate models, for example two objects after two calls.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.mvp.model.ReceiptResultModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ReceiptResultModel on every get(), then sets its Gson and Application.
 */
public final class ReceiptResultModel_Factory implements Factory<ReceiptResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReceiptResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptResultModel get() {
    // Construction comes first because the field writes below need the instance.
    ReceiptResultModel instance = new ReceiptResultModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same effect as the constructor; only wraps the providers.
   */
  public static ReceiptResultModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReceiptResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
