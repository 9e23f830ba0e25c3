/*
 * Fills in an existing GroupMerchantListModel: injectMembers() reads each provider once and passes
 * the values to the static setters. Those setters take plain values, so code that already holds a
 * Gson and an Application can call them without a provider or an injector instance.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupMerchantListModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the gson and application fields of a GroupMerchantListModel after it is built.
 */
public final class GroupMerchantListModel_MembersInjector implements MembersInjector<GroupMerchantListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupMerchantListModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GroupMerchantListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GroupMerchantListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GroupMerchantListModel instance) {
    // Gson is set first; if the Application provider then throws, the model keeps the new Gson and
    // its old application value.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GroupMerchantListModel instance, Gson gson) {
    // Stores the value exactly as passed, null included, overwriting what was there.
    instance.gson = gson;
  }

  public static void injectApplication(GroupMerchantListModel instance, Application application) {
    instance.application = application;
  }
}
