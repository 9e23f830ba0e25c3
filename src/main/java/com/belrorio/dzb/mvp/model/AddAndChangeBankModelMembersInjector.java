/*
 * Supplies an AddAndChangeBankModel with its Gson and Application after construction, taking both
 * from Dagger providers held in final fields; injectMembers performs the two assignments in a
 * fixed order through the static helpers.
 */
package com.belrorio.dzb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddAndChangeBankModelMembersInjector implements MembersInjector<AddAndChangeBankModel> {

    /**
     * Fixed at construction; every injectMembers call pulls from these same two providers.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddAndChangeBankModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AddAndChangeBankModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddAndChangeBankModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AddAndChangeBankModel instance) {
        // Gson is assigned first; if the Application provider throws, the model is left with only
        // gson set.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(AddAndChangeBankModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AddAndChangeBankModel instance, Application application) {
        instance.application = application;
    }
}
