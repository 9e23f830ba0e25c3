/*
 * Copies Gson and Application values from two Dagger providers into a RegisterModel's
 * package-private fields, one get() per provider on each injectMembers call; the static setters
 * can also be called on their own.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RegisterModelMembersInjector implements MembersInjector<RegisterModel> {

    /**
     * Final and set only by the constructor.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<RegisterModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RegisterModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RegisterModel instance) {
        // A failure in the Application provider leaves the model with gson already set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain write; null stays null.
     */
    public static void injectGson(RegisterModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(RegisterModel instance, Application application) {
        instance.application = application;
    }
}
