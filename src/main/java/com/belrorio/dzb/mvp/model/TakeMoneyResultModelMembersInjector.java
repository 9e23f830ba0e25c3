/*
 * Populates a TakeMoneyResultModel's gson and application fields from two Dagger providers; create
 * builds the injector, and injectMembers reads one value from each provider and writes it through
 * the matching static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TakeMoneyResultModelMembersInjector implements MembersInjector<TakeMoneyResultModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TakeMoneyResultModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TakeMoneyResultModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TakeMoneyResultModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TakeMoneyResultModel instance) {
        // Providers are queried every call; Gson is set before Application, and a null instance
        // fails in injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(TakeMoneyResultModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites any earlier value; null accepted.
     */
    public static void injectApplication(TakeMoneyResultModel instance, Application application) {
        instance.application = application;
    }
}
