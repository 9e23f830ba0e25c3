/*
 * Sets gson and application on an already constructed SettingBIllSwitchModel. injectMembers takes
 * one value from each stored provider and passes it to a static setter.
 * SettingBIllSwitchModelFactory calls those setters directly after building a model, so they
 * define field injection for both routes.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingBIllSwitchModel;

public  final class SettingBIllSwitchModelInjector implements dagger.MembersInjector<SettingBIllSwitchModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingBIllSwitchModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<SettingBIllSwitchModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingBIllSwitchModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SettingBIllSwitchModel instance) {
        // Both providers are consulted on every call, with gson assigned first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(SettingBIllSwitchModel instance, Gson gson) {
            // This writes into a class in another package, so the field has to be public. Null
            // passes through unchecked.
            instance.gson = gson;
        }

        public static void injectApplication(SettingBIllSwitchModel instance, Application application) {
            instance.application = application;
        }
}
