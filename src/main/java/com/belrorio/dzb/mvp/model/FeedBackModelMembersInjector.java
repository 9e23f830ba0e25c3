/*
 * Injects a Gson and an Application into a FeedBackModel after it exists, reading each from a
 * Dagger provider held by the injector; the static injectGson and injectApplication do the actual
 * assignments.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FeedBackModelMembersInjector implements MembersInjector<FeedBackModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FeedBackModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FeedBackModel instance) {
        // Gson is set before Application; a null model throws NullPointerException in injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(FeedBackModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Accepts null without complaint and overwrites whatever the field held before.
     */
    public static void injectApplication(FeedBackModel instance, Application application) {
        instance.application = application;
    }
}
