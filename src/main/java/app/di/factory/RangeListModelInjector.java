/*
 * Writes a Gson and an Application into a RangeListModel built elsewhere. injectMembers asks each
 * stored provider for a value and passes it to a static setter. RangeListModelFactory calls the
 * same setters right after construction, so a change here alters both ways a model gets its
 * fields.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RangeListModel;

public  final class RangeListModelInjector implements dagger.MembersInjector<RangeListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RangeListModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<RangeListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RangeListModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RangeListModel instance) {
        // Providers are resolved on every call, gson before application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(RangeListModel instance, Gson gson) {
            // A public field is required, since this assignment crosses packages. Null is stored
            // unchanged.
            instance.gson = gson;
        }

        public static void injectApplication(RangeListModel instance, Application application) {
            instance.application = application;
        }
    }
