/*
 * Gives a SplashModel, which declares gson and application but does not set them, its values from
 * two Dagger providers; injectMembers fetches each once per call and writes it via the static
 * setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {

    /**
     * Fixed at construction.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SplashModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SplashModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SplashModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SplashModel instance) {
        // Gson first; a null instance throws NullPointerException before anything is assigned.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(SplashModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites the field; null allowed.
     */
    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }
}
