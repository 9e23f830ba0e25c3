/*
 * Makes PaymentBillDetailOneModel objects for Dagger. The repository manager is passed to the
 * model's constructor, and the result then goes with a Gson and an Application to
 * PaymentBillDetailOneModelInjector's injectGson and injectApplication. The constructor stores the
 * providers untouched, and they are only resolved inside newInstance.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PaymentBillDetailOneModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentBillDetailOneModelFactory implements Factory<PaymentBillDetailOneModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentBillDetailOneModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Shares the static newInstance with any caller that holds the providers, so both ways build the
   * model identically; each call gives a new object.
   */
  @Override
  public PaymentBillDetailOneModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PaymentBillDetailOneModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PaymentBillDetailOneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PaymentBillDetailOneModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Order matters: the injector calls need the constructed instance, and the providers are read
    // repository manager first, Gson second, Application last.
    PaymentBillDetailOneModel instance = new PaymentBillDetailOneModel(repositoryManagerProvider.get());
    PaymentBillDetailOneModelInjector.injectGson(instance, gsonProvider.get());
    PaymentBillDetailOneModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
