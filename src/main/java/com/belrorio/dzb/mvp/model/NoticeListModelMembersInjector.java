/*
 * Assigns a Gson and an Application to a NoticeListModel, each obtained from a Dagger provider
 * stored at construction; injectMembers fetches both and writes them via the static injectGson and
 * injectApplication.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NoticeListModelMembersInjector implements MembersInjector<NoticeListModel> {

    /**
     * Kept for the injector's lifetime.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoticeListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NoticeListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoticeListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(NoticeListModel instance) {
        // Providers are asked on every injection, so shared instances depend on their scoping.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(NoticeListModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites the field, null allowed.
     */
    public static void injectApplication(NoticeListModel instance, Application application) {
        instance.application = application;
    }
}
