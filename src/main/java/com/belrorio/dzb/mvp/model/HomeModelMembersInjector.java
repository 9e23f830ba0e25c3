/*
 * Fills the gson and application fields of a HomeModel from two Dagger providers; create
 * constructs the injector, and injectMembers copies one value from each provider into the model.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {

    /**
     * Read on each injection.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(HomeModel instance) {
        // Order is Gson, then Application; a null model stops at the first write with
        // NullPointerException.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Stores the argument unchecked, null included.
     */
    public static void injectApplication(HomeModel instance, Application application) {
        instance.application = application;
    }
}
