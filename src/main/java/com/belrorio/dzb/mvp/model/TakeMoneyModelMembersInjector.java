/*
 * Sets a TakeMoneyModel's gson and application fields from two Dagger providers kept in final
 * fields; injectMembers queries both on each call and hands the values to the static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TakeMoneyModelMembersInjector implements MembersInjector<TakeMoneyModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TakeMoneyModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to the constructor.
     */
    public static MembersInjector<TakeMoneyModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TakeMoneyModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TakeMoneyModel instance) {
        // Gson goes first; a null instance throws NullPointerException in injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(TakeMoneyModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Stores the value unchecked, null included.
     */
    public static void injectApplication(TakeMoneyModel instance, Application application) {
        instance.application = application;
    }
}
