/*
 * Supplies the gson and application fields that SettingModel declares but does not assign itself,
 * taking each from a Dagger provider; injectMembers fetches both and writes them through the
 * static setters.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettingModelMembersInjector implements MembersInjector<SettingModel> {

    /**
     * Queried on every injectMembers call.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SettingModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SettingModel instance) {
        // Gson before Application; a null instance throws NullPointerException in injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(SettingModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * No check; the field is overwritten.
     */
    public static void injectApplication(SettingModel instance, Application application) {
        instance.application = application;
    }
}
