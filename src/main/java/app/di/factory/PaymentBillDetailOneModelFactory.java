package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PaymentBillDetailOneModel;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * Every get() constructs a separate PaymentBillDetailOneModel, and none is kept between calls.
 */
public final class PaymentBillDetailOneModelFactory implements b_2<PaymentBillDetailOneModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public PaymentBillDetailOneModelFactory(
      a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // Providers are retained as given; each get() queries all three again.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentBillDetailOneModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PaymentBillDetailOneModelFactory create(
      a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new PaymentBillDetailOneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PaymentBillDetailOneModel newInstance(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Gson and application are injected only after construction, so the constructor must not
    // depend on them.
    PaymentBillDetailOneModel instance = new PaymentBillDetailOneModel(repositoryManagerProvider.get());
    PaymentBillDetailOneModelInjector.injectGson(instance, gsonProvider.get());
    PaymentBillDetailOneModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
