/*
 * Sets gson and application on a ChangeBankTwoModel that has already been built. injectMembers
 * resolves both providers and calls the two static setters. ChangeBankTwoModelFactory also calls
 * those setters directly, right after it constructs a model, so they are used both with and
 * without an injector object.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankTwoModel;

public  final class ChangeBankTwoModelInjector implements dagger.MembersInjector<ChangeBankTwoModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeBankTwoModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<ChangeBankTwoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeBankTwoModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ChangeBankTwoModel instance) {
        // Values are fetched on each call, not cached, with gson written first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(ChangeBankTwoModel instance, Gson gson) {
            // There is no null check, so whatever arrives is stored as is. The field has to be
            // public because the model class lives in another package.
            instance.gson = gson;
        }

        public static void injectApplication(ChangeBankTwoModel instance, Application application) {
            instance.application = application;
        }
    }
