/*
 * Sets the package-private gson and application fields of a ForgetPwdModel; the two Dagger
 * providers passed to the constructor or create are queried on each injectMembers call.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ForgetPwdModelMembersInjector implements MembersInjector<ForgetPwdModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPwdModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ForgetPwdModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPwdModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ForgetPwdModel instance) {
        // Delegates to the static setters, which others may also call directly; Gson is written
        // before Application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(ForgetPwdModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * No check: a null instance throws NullPointerException, and a null application is stored.
     */
    public static void injectApplication(ForgetPwdModel instance, Application application) {
        instance.application = application;
    }
}
