/*
 * Fills the package-private gson and application fields of a MyBankModel with values taken from
 * two Dagger providers at each injectMembers call.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MyBankModelMembersInjector implements MembersInjector<MyBankModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyBankModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static factory that just calls the constructor; the providers are not checked.
     */
    public static MembersInjector<MyBankModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyBankModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyBankModel instance) {
        // Gson first, then Application; a null model throws NullPointerException in injectGson.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MyBankModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Stores whatever it gets.
     */
    public static void injectApplication(MyBankModel instance, Application application) {
        instance.application = application;
    }
}
