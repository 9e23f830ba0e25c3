/*
 * Sets the gson and application fields of a MineModel from a pair of Dagger providers; create and
 * the constructor only store the providers, and injectMembers is where values are fetched and
 * assigned.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MineModelMembersInjector implements MembersInjector<MineModel> {

    /**
     * Fixed when the injector is built.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MineModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MineModel instance) {
        // Both providers are queried on every call; Gson is written before Application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MineModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Direct assignment; null passes through.
     */
    public static void injectApplication(MineModel instance, Application application) {
        instance.application = application;
    }
}
