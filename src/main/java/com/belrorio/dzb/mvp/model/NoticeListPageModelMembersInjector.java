/*
 * Completes a NoticeListPageModel by filling its gson and application fields from two Dagger
 * providers; create builds the injector, and injectMembers fetches a value from each and writes it
 * through the static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NoticeListPageModelMembersInjector implements MembersInjector<NoticeListPageModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoticeListPageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NoticeListPageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoticeListPageModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(NoticeListPageModel instance) {
        // Gson is written before Application; with a null instance the first write throws
        // NullPointerException.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(NoticeListPageModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * No checks; any earlier value is replaced.
     */
    public static void injectApplication(NoticeListPageModel instance, Application application) {
        instance.application = application;
    }
}
