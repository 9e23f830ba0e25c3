/*
 * Fills the Gson and Application fields of an AboutModel from two Dagger providers; create builds
 * the injector, and injectMembers hands each provided value to its static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AboutModelMembersInjector implements MembersInjector<AboutModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AboutModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AboutModel instance) {
        // Providers are queried on every call, Gson before Application; a null instance fails in
        // injectGson with NullPointerException.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Stores the value as given, null included, with no check.
     */
    public static void injectApplication(AboutModel instance, Application application) {
        instance.application = application;
    }
}
