/*
 * Sets the gson and application fields on a DataFilterModel that was created elsewhere, taking the
 * values from two providers kept since construction. injectMembers resolves both providers and
 * hands the results to the static injectGson and injectApplication, which a caller can also use
 * directly with values it already holds.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataFilterModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DataFilterModelMembersInjector implements MembersInjector<DataFilterModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DataFilterModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DataFilterModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DataFilterModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DataFilterModel instance) {
    // Each call asks both providers again, so a repeated injection reassigns the fields from their
    // current results.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(DataFilterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DataFilterModel instance,
      Application application) {
    instance.application = application;
  }
}
