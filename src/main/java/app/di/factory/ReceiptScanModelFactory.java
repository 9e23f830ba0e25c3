/*
 * Produces ReceiptScanModel objects for dagger. get() passes the repository manager from its
 * provider to the model's constructor and then sets the model's gson and application fields from
 * the other two providers. The providers are stored unread at construction, so nothing is resolved
 * until the first get(), and every later call resolves them again for a new model.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.mvp.model.ReceiptScanModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ReceiptScanModel on every get(), then sets its Gson and Application.
 */
public final class ReceiptScanModelFactory implements Factory<ReceiptScanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReceiptScanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptScanModel get() {
    ReceiptScanModel instance = new ReceiptScanModel(repositoryManagerProvider.get());
    // Fields are written in the order Gson then Application; a provider that throws stops the
    // method before the model is returned.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ReceiptScanModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReceiptScanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
