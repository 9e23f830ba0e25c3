/*
 * Sets the gson and application fields of an existing AccountDetailListModel. create() and the
 * constructor only keep the two providers; injectMembers() reads each once per call and hands the
 * values to the static setters, which can also be called directly with values in hand.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.AccountDetailListModel;

public final class AccountDetailListModelInjector implements dagger.MembersInjector<AccountDetailListModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AccountDetailListModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<AccountDetailListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountDetailListModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccountDetailListModel instance) {
    // Gson is assigned before Application; if the Application provider throws, the model keeps its
    // new Gson but its application is left unchanged.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AccountDetailListModel instance, Gson gson) {
    // The value is stored as given, null included, replacing any earlier one.
    instance.gson = gson;
  }

  public static void injectApplication(AccountDetailListModel instance, Application application) {
    instance.application = application;
  }
}
