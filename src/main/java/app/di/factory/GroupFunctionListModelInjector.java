/*
 * Assigns the gson and application fields of an existing GroupFunctionListModel. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter.
 * GroupFunctionListModelFactory calls those setters directly after constructing a model, so
 * changing them affects both paths.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupFunctionListModel;

public  final class GroupFunctionListModelInjector implements dagger.MembersInjector<GroupFunctionListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GroupFunctionListModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<GroupFunctionListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GroupFunctionListModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GroupFunctionListModel instance) {
        // Providers are consulted on every call, with gson set first and application second.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(GroupFunctionListModel instance, Gson gson) {
            // This is a direct assignment into another package, so the field must remain public.
            // Null is stored without complaint.
            instance.gson = gson;
        }


        public static void injectApplication(GroupFunctionListModel instance, Application application) {
            instance.application = application;
        }
    }
