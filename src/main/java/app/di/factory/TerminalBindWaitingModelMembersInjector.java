/*
 * Writes a Gson and an Application into the gson and application fields of an existing
 * TerminalBindWaitingModel. injectMembers resolves the two providers kept since construction and
 * calls the static setters. TerminalBindWaitingModelFactory uses those same static setters with
 * values it has just resolved, without creating an injector.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalBindWaitingModelMembersInjector implements MembersInjector<TerminalBindWaitingModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TerminalBindWaitingModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TerminalBindWaitingModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TerminalBindWaitingModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Providers are read on every call, so repeated injection reassigns both fields.
   */
  @Override
  public void injectMembers(TerminalBindWaitingModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(TerminalBindWaitingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TerminalBindWaitingModel instance,
      Application application) {
    instance.application = application;
  }
}
