/*
 * Fills the gson and application fields of an UpdateModel from two Dagger providers; injectMembers
 * fetches both each time it runs and assigns them with the static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UpdateModelMembersInjector implements MembersInjector<UpdateModel> {

    /**
     * Set only in the constructor.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UpdateModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<UpdateModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UpdateModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(UpdateModel instance) {
        // Gson first; a null instance throws NullPointerException there.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(UpdateModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Plain write, no check.
     */
    public static void injectApplication(UpdateModel instance, Application application) {
        instance.application = application;
    }
}
