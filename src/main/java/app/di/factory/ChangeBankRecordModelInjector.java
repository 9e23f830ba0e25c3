/*
 * Fills the gson and application fields of a ChangeBankRecordModel that already exists, through
 * Dagger's MembersInjector contract. injectMembers takes one value from each stored provider and
 * hands it to a static setter. The setters do the actual assignment, so code that already holds a
 * Gson or an Application can call them without going through a provider.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankRecordModel;

public final class ChangeBankRecordModelInjector implements dagger.MembersInjector<ChangeBankRecordModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeBankRecordModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<ChangeBankRecordModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeBankRecordModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ChangeBankRecordModel instance) {
        // Each call asks both providers again, and gson is set before application; nothing is kept
        // between calls.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(ChangeBankRecordModel instance, Gson gson) {
        // This writes the field directly while the model sits in another package, so gson must
        // stay public or this line stops compiling.
        instance.gson = gson;
    }

    public static void injectApplication(ChangeBankRecordModel instance, Application application) {
        instance.application = application;
    }
}
