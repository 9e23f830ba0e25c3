/*
 * Puts a Gson and an Application into an existing LoginMultiAccountLocalModel. The MembersInjector
 * entry point fetches both values from the providers held by this object. It then delegates to two
 * static setters, which can also be called with values the caller already holds.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.LoginMultiAccountLocalModel;

public final class LoginMultiAccountLocalModelInjector implements dagger.MembersInjector<LoginMultiAccountLocalModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers as given; they are only resolved when injectMembers runs.
     */
    public LoginMultiAccountLocalModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<LoginMultiAccountLocalModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginMultiAccountLocalModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LoginMultiAccountLocalModel instance) {
        // The providers are queried anew on each call, and gson is assigned before application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(LoginMultiAccountLocalModel instance, Gson gson) {
        // Writing across packages requires this field to be public. Null is not rejected.
        instance.gson = gson;
    }

    public static void injectApplication(LoginMultiAccountLocalModel instance, Application application) {
        instance.application = application;
    }
}
