/*
 * Fills the gson and application fields of an existing TakeMoneyDetailModel from two providers.
 * The constructor or create keeps the providers. injectMembers then takes one value from each and
 * hands it to the static inject methods. Those methods can also be called on their own with values
 * the caller already has.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TakeMoneyDetailModel;

public final class TakeMoneyDetailModel_MembersInjector implements dagger.MembersInjector<TakeMoneyDetailModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TakeMoneyDetailModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<TakeMoneyDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TakeMoneyDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TakeMoneyDetailModel instance) {
    // Each call asks both providers again, so whether repeated injections share one Gson and
    // Application depends on how those providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(TakeMoneyDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TakeMoneyDetailModel instance, Application application) {
    instance.application = application;
  }
}
