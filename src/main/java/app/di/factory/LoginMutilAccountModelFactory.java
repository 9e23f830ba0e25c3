/*
 * Delivers LoginMutilAccountModel objects to Dagger. get() forwards the stored providers to
 * newInstance. newInstance builds the model around the resolved repository, then applies
 * LoginMutilAccountModelInjector's static setters for gson and application. Because that
 * injector's injectMembers uses the same setters, field injection behaves the same whether or not
 * the object came through this factory.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;

public  final class LoginMutilAccountModelFactory implements dagger.internal.Factory<LoginMutilAccountModel> {
        private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
        private final javax.inject.Provider<Gson> gsonProvider;
        private final javax.inject.Provider<Application> applicationProvider;
        /**
         * Stores all three providers unresolved.
         */
        public LoginMutilAccountModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            this.repositoryProvider = repositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
        }
        public static LoginMutilAccountModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            return new LoginMutilAccountModelFactory(repositoryProvider, gsonProvider, applicationProvider);
        }
        /**
         * Callable without a factory object. It resolves the repository, then Gson, then
         * Application, once per call.
         */
        public static LoginMutilAccountModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            // If the repository provider throws here, the other providers are not called and no
            // model leaves this method.
            LoginMutilAccountModel instance = new LoginMutilAccountModel(repositoryProvider.get());
            LoginMutilAccountModelInjector.injectGson(instance, gsonProvider.get());
            // Application is set last, so anything that reads it before this line would see it
            // unset by this code.
            LoginMutilAccountModelInjector.injectApplication(instance, applicationProvider.get());
            return instance;
        }
        @Override
        public LoginMutilAccountModel get() {
            // Returns a new object every time; nothing is memoized here.
            return newInstance(repositoryProvider, gsonProvider, applicationProvider);
        }
    }
