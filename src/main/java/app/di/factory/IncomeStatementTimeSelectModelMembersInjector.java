/*
 * Assigns the gson and application fields of an existing IncomeStatementTimeSelectModel. The two
 * providers are captured when the injector is built, and injectMembers resolves them at call time
 * and passes the results to the static setters. Callers that already have a Gson and an
 * Application can use those setters directly.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.IncomeStatementTimeSelectModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class IncomeStatementTimeSelectModelMembersInjector implements MembersInjector<IncomeStatementTimeSelectModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public IncomeStatementTimeSelectModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<IncomeStatementTimeSelectModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IncomeStatementTimeSelectModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(IncomeStatementTimeSelectModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly with the given value, null included, so the field has to be
   * accessible from this package.
   */
  public static void injectGson(IncomeStatementTimeSelectModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IncomeStatementTimeSelectModel instance,
      Application application) {
    instance.application = application;
  }
}
