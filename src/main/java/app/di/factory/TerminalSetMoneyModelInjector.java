/*
 * Fills gson and application on a TerminalSetMoneyModel constructed elsewhere. injectMembers asks
 * each stored provider for a value and passes it to a static setter. TerminalSetMoneyModelFactory
 * uses those same setters after building a model, so edits here affect both injection routes.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalSetMoneyModel;

public  final class TerminalSetMoneyModelInjector implements dagger.MembersInjector<TerminalSetMoneyModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers; none is resolved until injectMembers runs.
     */
    public TerminalSetMoneyModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<TerminalSetMoneyModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TerminalSetMoneyModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TerminalSetMoneyModel instance) {
        // Both providers are queried again on every call, gson first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(TerminalSetMoneyModel instance, Gson gson) {
            // The direct write from another package requires this field to be public. A null value
            // is stored without a check.
            instance.gson = gson;
        }

        public static void injectApplication(TerminalSetMoneyModel instance, Application application) {
            instance.application = application;
        }
}
