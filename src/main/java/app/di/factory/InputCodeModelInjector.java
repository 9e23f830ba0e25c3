/*
 * Populates the gson and application fields of an InputCodeModel that already exists, acting as a
 * dagger MembersInjector. The constructor or create keeps the two providers, and injectMembers
 * pulls one value from each and passes it to the matching static setter. The setters can also be
 * called on their own with values already in hand, without going through the providers.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.InputCodeModel;

/**
 * This sets the model's public fields directly and stores null arguments unchanged.
 */
public final class InputCodeModelInjector implements dagger.MembersInjector<InputCodeModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InputCodeModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<InputCodeModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InputCodeModelInjector(gsonProvider, applicationProvider);
    }

    /**
     * Gson is assigned before application, and a second call overwrites both fields with fresh
     * provider values.
     */
    @Override
    public void injectMembers(InputCodeModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(InputCodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(InputCodeModel instance, Application application) {
        instance.application = application;
    }
}
