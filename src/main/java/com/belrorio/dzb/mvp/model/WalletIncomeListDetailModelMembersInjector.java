/*
 * Populates the gson and application fields of a WalletIncomeListDetailModel from two Dagger
 * providers; create stores them, and injectMembers fetches one value from each and writes it via
 * the matching static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WalletIncomeListDetailModelMembersInjector implements MembersInjector<WalletIncomeListDetailModel> {

    /**
     * Final; fixed at construction.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WalletIncomeListDetailModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<WalletIncomeListDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WalletIncomeListDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WalletIncomeListDetailModel instance) {
        // Runs Gson then Application; a null instance throws NullPointerException in injectGson,
        // and a failing Application provider leaves gson set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(WalletIncomeListDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites the field; null is accepted.
     */
    public static void injectApplication(WalletIncomeListDetailModel instance, Application application) {
        instance.application = application;
    }
}
