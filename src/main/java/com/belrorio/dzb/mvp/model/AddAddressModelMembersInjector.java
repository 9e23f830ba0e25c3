/*
 * Injects the package-private gson and application fields of an AddAddressModel from a pair of
 * Dagger providers; create is the factory entry point, and injectMembers delegates each field to a
 * static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddAddressModelMembersInjector implements MembersInjector<AddAddressModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddAddressModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AddAddressModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddAddressModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AddAddressModel instance) {
        // get() runs on both providers for every instance injected, so whether models share one
        // Gson depends on how the providers are scoped.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * No null check on either argument.
     */
    public static void injectGson(AddAddressModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddAddressModel instance, Application application) {
        instance.application = application;
    }
}
