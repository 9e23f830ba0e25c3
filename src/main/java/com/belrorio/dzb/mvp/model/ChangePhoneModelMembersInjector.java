/*
 * Field injector for ChangePhoneModel: it keeps a Gson provider and an Application provider and,
 * on injectMembers, writes one fresh get() result from each into the model's package-private
 * fields.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangePhoneModelMembersInjector implements MembersInjector<ChangePhoneModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePhoneModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Plain factory equivalent to calling the constructor; it performs no validation of either
     * provider.
     */
    public static MembersInjector<ChangePhoneModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePhoneModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ChangePhoneModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(ChangePhoneModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Assigns directly to the field, which works only because this class shares the model's
     * package.
     */
    public static void injectApplication(ChangePhoneModel instance, Application application) {
        instance.application = application;
    }
}
