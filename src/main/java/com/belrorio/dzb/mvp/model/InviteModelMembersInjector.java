/*
 * Copies a Gson and an Application from two Dagger providers into an InviteModel's fields;
 * injectMembers queries both providers on each call and passes their values to the static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InviteModelMembersInjector implements MembersInjector<InviteModel> {

    /**
     * Held for the injector's lifetime and never swapped.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InviteModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<InviteModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InviteModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(InviteModel instance) {
        // Gson before Application; a null instance makes injectGson throw NullPointerException.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(InviteModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites the field without any check.
     */
    public static void injectApplication(InviteModel instance, Application application) {
        instance.application = application;
    }
}
