/*
 * Assigns gson and application on a LoginMutilAccountModel that was built elsewhere. injectMembers
 * pulls a value from each stored provider and routes it through a static setter.
 * LoginMutilAccountModelFactory uses the same setters right after construction, so this class
 * defines how both fields get filled on either path.
 */
package app.di.factory;

import javax.inject.Provider;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;

public  final class LoginMutilAccountModelInjector implements dagger.MembersInjector<LoginMutilAccountModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginMutilAccountModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.MembersInjector<LoginMutilAccountModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginMutilAccountModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LoginMutilAccountModel instance) {
        // Both providers are resolved on every invocation, gson first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

        public static void injectGson(LoginMutilAccountModel instance, Gson gson) {
            // The model class is in a different package, so this direct write only compiles while
            // the field is public. The value is not checked for null.
            instance.gson = gson;
        }

        public static void injectApplication(LoginMutilAccountModel instance, Application application) {
            instance.application = application;
        }
    }
