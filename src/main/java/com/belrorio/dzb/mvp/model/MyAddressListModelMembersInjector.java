/*
 * Injects a Gson and an Application into a MyAddressListModel, both fetched from Dagger providers
 * held by the injector; injectMembers runs the two static setters in turn, and each setter may
 * also be used alone.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyAddressListModelMembersInjector implements MembersInjector<MyAddressListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyAddressListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyAddressListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyAddressListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyAddressListModel instance) {
        // If the Application provider throws, the model keeps the Gson already written.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * No null check; the field is simply overwritten.
     */
    public static void injectGson(MyAddressListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyAddressListModel instance, Application application) {
        instance.application = application;
    }
}
