/*
 * Writes a Gson and an Application into a ChangePwdModel, both taken from Dagger providers at
 * injection time; the static injectGson and injectApplication can also be called alone to set one
 * field.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangePwdModelMembersInjector implements MembersInjector<ChangePwdModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePwdModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ChangePwdModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePwdModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ChangePwdModel instance) {
        // Order is Gson then Application; a null instance throws NullPointerException at the first
        // assignment.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Overwrites any value already in the field; null is stored as is.
     */
    public static void injectGson(ChangePwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChangePwdModel instance, Application application) {
        instance.application = application;
    }
}
