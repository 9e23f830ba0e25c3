/*
 * Fills gson and application on a PreAuthListModel that already exists. injectMembers reads both
 * stored providers and passes the values to two static setters. Those setters may also be called
 * directly by code that holds the values itself.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PreAuthListModel;

public final class PreAuthListModelInjector implements dagger.MembersInjector<PreAuthListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Saves the providers; they are not asked for anything until injectMembers.
     */
    public PreAuthListModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<PreAuthListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PreAuthListModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PreAuthListModel instance) {
        // The values are fetched anew on each call. Gson is assigned before Application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(PreAuthListModel instance, Gson gson) {
        // The field is written directly from another package, which requires it to be public. A
        // null value is stored as is.
        instance.gson = gson;
    }

    public static void injectApplication(PreAuthListModel instance, Application application) {
        instance.application = application;
    }
}
