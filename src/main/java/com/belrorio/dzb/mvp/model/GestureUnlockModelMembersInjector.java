/*
 * Gives a GestureUnlockModel its Gson and Application, both drawn from Dagger providers kept in
 * final fields; injectMembers fetches one value from each provider and writes it through the
 * matching static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class GestureUnlockModelMembersInjector implements MembersInjector<GestureUnlockModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GestureUnlockModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GestureUnlockModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GestureUnlockModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GestureUnlockModel instance) {
        // Providers are asked on every call, so two models can get different Gson objects if the
        // provider is unscoped.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Overwrites the field, null included.
     */
    public static void injectGson(GestureUnlockModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GestureUnlockModel instance, Application application) {
        instance.application = application;
    }
}
