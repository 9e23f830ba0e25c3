/*
 * Fills the gson and application fields of a TakeMoneyEnterCodeModel from two Dagger providers;
 * create stores the providers, and each injectMembers call fetches a value from both and writes it
 * through the static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TakeMoneyEnterCodeModelMembersInjector implements MembersInjector<TakeMoneyEnterCodeModel> {

    /**
     * Final; never swapped after construction.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TakeMoneyEnterCodeModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TakeMoneyEnterCodeModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TakeMoneyEnterCodeModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TakeMoneyEnterCodeModel instance) {
        // Gson is written before Application; a throwing Application provider leaves gson already
        // set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(TakeMoneyEnterCodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * No null check; the field is simply replaced.
     */
    public static void injectApplication(TakeMoneyEnterCodeModel instance, Application application) {
        instance.application = application;
    }
}
