/*
 * Fills the gson and application fields of a WxBindLearnModel from two Dagger providers held in
 * final fields; each injectMembers call fetches one value from each and writes it through the
 * matching static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class WxBindLearnModelMembersInjector implements MembersInjector<WxBindLearnModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WxBindLearnModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor.
     */
    public static MembersInjector<WxBindLearnModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WxBindLearnModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WxBindLearnModel instance) {
        // Order is Gson, then Application; a null instance throws NullPointerException in
        // injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(WxBindLearnModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites the field, null allowed.
     */
    public static void injectApplication(WxBindLearnModel instance, Application application) {
        instance.application = application;
    }
}
