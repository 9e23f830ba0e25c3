/*
 * Sets the gson and application fields of a SetPwdModel from Dagger providers held in final
 * fields; injectMembers reads each provider once per call and passes the value to the matching
 * static setter.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SetPwdModelMembersInjector implements MembersInjector<SetPwdModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SetPwdModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SetPwdModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SetPwdModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SetPwdModel instance) {
        // Order is fixed: Gson, then Application; a null instance throws NullPointerException in
        // injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(SetPwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Null is stored without complaint.
     */
    public static void injectApplication(SetPwdModel instance, Application application) {
        instance.application = application;
    }
}
