/*
 * Fills the gson and application fields of an existing StoreDetailModel. injectMembers reads a
 * value from each stored provider and passes it to the matching static setter. Those setters can
 * also be called alone by code that already holds the values.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StoreDetailModel;

public  final class StoreDetailModelInjector implements dagger.MembersInjector<StoreDetailModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only stores the two providers; they are resolved later in injectMembers.
     */
    public StoreDetailModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<StoreDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StoreDetailModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(StoreDetailModel instance) {
        // Values are requested anew on each call. Gson is set before Application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(StoreDetailModel instance, Gson gson) {
            // The model is in another package, so this direct assignment requires the field to be
            // public. Null is stored without a check.
            instance.gson = gson;
        }

        public static void injectApplication(StoreDetailModel instance, Application application) {
            instance.application = application;
        }
}
