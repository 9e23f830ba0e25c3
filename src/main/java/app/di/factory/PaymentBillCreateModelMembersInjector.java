/*
 * Injects a Gson and an Application into the gson and application fields of a
 * PaymentBillCreateModel created elsewhere. The injector keeps two providers from its constructor,
 * and injectMembers resolves them each time and delegates to the static injectGson and
 * injectApplication. Those static methods can be called on their own with ready values.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PaymentBillCreateModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentBillCreateModelMembersInjector implements MembersInjector<PaymentBillCreateModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PaymentBillCreateModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PaymentBillCreateModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentBillCreateModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PaymentBillCreateModel instance) {
    // Gson is set before Application, and neither step checks for null, so a null from a provider
    // is stored as is.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PaymentBillCreateModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaymentBillCreateModel instance,
      Application application) {
    instance.application = application;
  }
}
