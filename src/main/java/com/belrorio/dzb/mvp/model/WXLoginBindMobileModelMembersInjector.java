/*
 * Gives a WXLoginBindMobileModel its gson and application values from two Dagger providers;
 * injectMembers fetches one from each per call and writes them through the static setters, which
 * can also be used alone.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WXLoginBindMobileModelMembersInjector implements MembersInjector<WXLoginBindMobileModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WXLoginBindMobileModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static MembersInjector<WXLoginBindMobileModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WXLoginBindMobileModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WXLoginBindMobileModel instance) {
        // Gson before Application; a throwing Application provider leaves gson set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(WXLoginBindMobileModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * No null check.
     */
    public static void injectApplication(WXLoginBindMobileModel instance, Application application) {
        instance.application = application;
    }
}
