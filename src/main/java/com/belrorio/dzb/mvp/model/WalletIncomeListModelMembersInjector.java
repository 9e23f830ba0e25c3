/*
 * Sets the gson and application fields of a WalletIncomeListModel from two Dagger providers;
 * injectMembers asks each provider for a value on every call and assigns it through the static
 * setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WalletIncomeListModelMembersInjector implements MembersInjector<WalletIncomeListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WalletIncomeListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to the constructor.
     */
    public static MembersInjector<WalletIncomeListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WalletIncomeListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WalletIncomeListModel instance) {
        // Gson is written first; a null instance throws NullPointerException there, and a failing
        // Application provider leaves gson set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(WalletIncomeListModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * No check on the argument.
     */
    public static void injectApplication(WalletIncomeListModel instance, Application application) {
        instance.application = application;
    }
}
