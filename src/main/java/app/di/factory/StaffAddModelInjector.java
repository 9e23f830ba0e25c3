/*
 * Fills the gson and application fields of an existing StaffAddModel as a dagger MembersInjector.
 * injectMembers takes one value from each stored provider and passes it to the static setter of
 * the same name. Those setters can also be used on their own with values already at hand.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StaffAddModel;

/**
 * Sets the Gson and Application fields of a StaffAddModel.
 */
public final class StaffAddModelInjector implements dagger.MembersInjector<StaffAddModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StaffAddModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<StaffAddModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StaffAddModelInjector(gsonProvider, applicationProvider);
    }

    /**
     * Each call reads both providers afresh and overwrites both fields, Gson first.
     */
    @Override
    public void injectMembers(StaffAddModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(StaffAddModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StaffAddModel instance, Application application) {
        instance.application = application;
    }
}
