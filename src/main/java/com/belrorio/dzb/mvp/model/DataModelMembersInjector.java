/*
 * Populates the gson and application fields of a DataModel from two Dagger providers; create
 * returns a new injector each time, and injectMembers reads both providers and passes the results
 * to the static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DataModelMembersInjector implements MembersInjector<DataModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DataModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DataModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DataModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(DataModel instance) {
        // Nothing is cached here; each injected model gets whatever the providers return at that
        // moment.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(DataModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Direct field write, no null check.
     */
    public static void injectApplication(DataModel instance, Application application) {
        instance.application = application;
    }
}
