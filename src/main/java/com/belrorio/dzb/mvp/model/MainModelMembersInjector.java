/*
 * Field injector for MainModel: it stores two Dagger providers and, when injectMembers runs,
 * writes one Gson and one Application from them into the model's package-private fields.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MainModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MainModel instance) {
        // Gson is assigned first; a null instance throws NullPointerException there.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Static so a single field can be set without an injector instance; the value is not checked.
     */
    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
}
