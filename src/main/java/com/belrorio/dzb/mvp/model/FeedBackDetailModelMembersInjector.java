/*
 * Completes a FeedBackDetailModel by assigning its Gson and Application fields from Dagger
 * providers stored at construction; injectMembers pulls one value from each and hands it to the
 * matching static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FeedBackDetailModelMembersInjector implements MembersInjector<FeedBackDetailModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackDetailModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FeedBackDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FeedBackDetailModel instance) {
        // The two steps are independent, but Gson is always written first; a null instance fails
        // there with NullPointerException.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(FeedBackDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Replaces the field outright; null is accepted.
     */
    public static void injectApplication(FeedBackDetailModel instance, Application application) {
        instance.application = application;
    }
}
