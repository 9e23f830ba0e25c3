/*
 * Creates PaymentBillListModel objects for dagger. The constructor keeps the three providers, and
 * get() builds the model from the repository manager. It then writes the Gson and Application
 * values into the model's fields directly, with no separate newInstance step. Providers are read
 * only inside get(), once each per call.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.mvp.model.PaymentBillListModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaymentBillListModel on every get(), then sets its Gson and Application.
 */
public final class PaymentBillListModelFactory implements Factory<PaymentBillListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentBillListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached: each call returns a distinct model, and a null from a provider lands in the
   * field unchanged.
   */
  @Override
  public PaymentBillListModel get() {
    PaymentBillListModel instance = new PaymentBillListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PaymentBillListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentBillListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
