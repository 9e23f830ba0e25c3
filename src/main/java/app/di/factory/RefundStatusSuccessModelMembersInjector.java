/*
 * Completes a RefundStatusSuccessModel by assigning its gson and application fields. Two providers
 * are taken at construction, and injectMembers reads both whenever it runs and forwards the values
 * to the static injectGson and injectApplication. Those static methods also work on their own when
 * the caller already has the values.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RefundStatusSuccessModel;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RefundStatusSuccessModelMembersInjector implements MembersInjector<RefundStatusSuccessModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RefundStatusSuccessModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RefundStatusSuccessModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RefundStatusSuccessModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RefundStatusSuccessModel instance) {
    // The providers are queried on every call, so injecting the same model twice may store
    // different objects if the providers do not return a shared one.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RefundStatusSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RefundStatusSuccessModel instance,
      Application application) {
    instance.application = application;
  }
}
