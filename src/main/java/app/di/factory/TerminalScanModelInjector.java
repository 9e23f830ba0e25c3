/*
 * Puts gson and application into a TerminalScanModel that already exists. injectMembers fetches a
 * value from each stored provider and passes it to a static setter. TerminalScanModelFactory calls
 * those setters directly after construction, so they define how both fields are filled on either
 * path.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalScanModel;

public  final class TerminalScanModelInjector implements dagger.MembersInjector<TerminalScanModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TerminalScanModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<TerminalScanModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TerminalScanModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TerminalScanModel instance) {
        // Providers are resolved on every call, with gson written before application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(TerminalScanModel instance, Gson gson) {
            // This assignment crosses packages, so the field must be public. Null is accepted and
            // stored.
            instance.gson = gson;
        }

        public static void injectApplication(TerminalScanModel instance, Application application) {
            instance.application = application;
        }
}
