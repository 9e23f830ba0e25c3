/*
 * Assigns gson and application on a StoreListModel built elsewhere. injectMembers pulls a value
 * from each stored provider and delegates to a static setter. StoreListModelFactory calls the same
 * setters right after construction, so changing them changes both injection routes.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StoreListModel;

public  final class StoreListModelInjector implements dagger.MembersInjector<StoreListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StoreListModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<StoreListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StoreListModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(StoreListModel instance) {
        // The providers are asked again on every call, gson first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(StoreListModel instance, Gson gson) {
            // The field must stay public, since this write comes from another package. Null values
            // are stored as is.
            instance.gson = gson;
        }

        public static void injectApplication(StoreListModel instance, Application application) {
            instance.application = application;
        }
    }
