/*
 * Produces PaymentBillCreateModel objects for dagger. There is no static newInstance: get() itself
 * constructs the model from the repository manager and then calls
 * PaymentBillCreateModelMembersInjector to write the Gson and Application values. create only
 * wraps the providers, so no provider is read until get() runs.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.mvp.model.PaymentBillCreateModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaymentBillCreateModel on every get(), then sets its Gson and Application.
 */
public final class PaymentBillCreateModelFactory implements Factory<PaymentBillCreateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentBillCreateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call asks each provider once, so calling get() twice gives two models and two reads per
   * provider.
   */
  @Override
  public PaymentBillCreateModel get() {
    PaymentBillCreateModel instance = new PaymentBillCreateModel(repositoryManagerProvider.get());
    // Gson is set before Application; both writes need the instance built on the line above.
    PaymentBillCreateModelMembersInjector.injectGson(instance, gsonProvider.get());
    PaymentBillCreateModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PaymentBillCreateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentBillCreateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
