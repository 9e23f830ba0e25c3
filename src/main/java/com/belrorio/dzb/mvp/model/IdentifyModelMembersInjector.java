/*
 * Injects Gson and Application into the package-private fields of an IdentifyModel, taking each
 * from a Dagger provider supplied to create or the constructor; the static setters can set either
 * field on their own.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class IdentifyModelMembersInjector implements MembersInjector<IdentifyModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IdentifyModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<IdentifyModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IdentifyModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(IdentifyModel instance) {
        // A provider exception in the second step leaves gson set and application unchanged.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain assignment; null is stored as is.
     */
    public static void injectGson(IdentifyModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(IdentifyModel instance, Application application) {
        instance.application = application;
    }
}
