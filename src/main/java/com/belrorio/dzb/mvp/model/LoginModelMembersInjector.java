/*
 * Supplies a LoginModel with Gson and Application after construction, pulling each from a Dagger
 * provider held in a final field; injectMembers does both writes through the static injectGson and
 * injectApplication.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor; no argument checks.
     */
    public static MembersInjector<LoginModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LoginModel instance) {
        // Each call fetches fresh values, so whether models share one Gson depends on provider
        // scope.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Null is accepted and stored.
     */
    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }
}
