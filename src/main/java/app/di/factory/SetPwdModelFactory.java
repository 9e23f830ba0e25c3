/*
 * Creates SetPwdModel objects for Dagger. get() passes the stored providers to newInstance.
 * newInstance constructs the model from the resolved repository and then fills gson and
 * application with SetPwdModelMembersInjector's static setters from the model package. No instance
 * is retained, so repeated get() calls return different models. Whether those models share one
 * Gson depends on the provider supplied.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SetPwdModel;
import com.belrorio.dzb.mvp.model.SetPwdModelMembersInjector;

    public  final class SetPwdModelFactory implements dagger.internal.Factory<SetPwdModel> {
        private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
        private final javax.inject.Provider<Gson> gsonProvider;
        private final javax.inject.Provider<Application> applicationProvider;
        /**
         * Stores the three providers; nothing is resolved here.
         */
        public SetPwdModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            this.repositoryProvider = repositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
        }
        public static SetPwdModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            return new SetPwdModelFactory(repositoryProvider, gsonProvider, applicationProvider);
        }
        /**
         * Can be called directly with providers. Resolution order is repository, Gson,
         * Application, and an exception from any provider propagates with no model returned.
         */
        public static SetPwdModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            // The constructor runs before gson and application are set, so it cannot use them as
            // assigned by this method.
            SetPwdModel instance = new SetPwdModel(repositoryProvider.get());
            SetPwdModelMembersInjector.injectGson(instance, gsonProvider.get());
            SetPwdModelMembersInjector.injectApplication(instance, applicationProvider.get());
            return instance;
        }
        @Override
        public SetPwdModel get() {
            // Each call builds a new model.
            return newInstance(repositoryProvider, gsonProvider, applicationProvider);
        }
    }
