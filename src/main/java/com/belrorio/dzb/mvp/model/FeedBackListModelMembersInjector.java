/*
 * Fills the Gson and Application fields of a FeedBackListModel from a pair of Dagger providers;
 * create is a static factory for the injector, and injectMembers performs the two field writes
 * through the static helpers.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FeedBackListModelMembersInjector implements MembersInjector<FeedBackListModel> {

    /**
     * Final, so the provider choice is fixed for the injector's lifetime.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FeedBackListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FeedBackListModel instance) {
        // Calls get() on both providers each time, so reuse of one Gson depends on how they are
        // scoped.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(FeedBackListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FeedBackListModel instance, Application application) {
        instance.application = application;
    }
}
