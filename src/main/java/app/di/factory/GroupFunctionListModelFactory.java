/*
 * Creates GroupFunctionListModel objects on Dagger's request. get() hands the stored providers to
 * newInstance. newInstance constructs the model from a freshly resolved repository and then calls
 * GroupFunctionListModelInjector's static setters in this package for gson and application. The
 * same setters back that injector's own injectMembers, so both paths assign the fields the same
 * way.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupFunctionListModel;

public  final class GroupFunctionListModelFactory implements dagger.internal.Factory<GroupFunctionListModel> {
        private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
        private final javax.inject.Provider<Gson> gsonProvider;
        private final javax.inject.Provider<Application> applicationProvider;
        /**
         * Stores the providers only; resolution is deferred to each get().
         */
        public GroupFunctionListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            this.repositoryProvider = repositoryProvider;
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
        }
        public static GroupFunctionListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            return new GroupFunctionListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
        }
        /**
         * Usable without a factory instance. Every call resolves all three providers once, in the
         * order repository, Gson, Application.
         */
        public static GroupFunctionListModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
            // The constructor runs before the fields are set, so it cannot read gson or
            // application as filled in by this method.
            GroupFunctionListModel instance = new GroupFunctionListModel(repositoryProvider.get());
            // A null from gsonProvider would be stored unchecked, because the setter assigns
            // whatever it receives.
            GroupFunctionListModelInjector.injectGson(instance, gsonProvider.get());
            GroupFunctionListModelInjector.injectApplication(instance, applicationProvider.get());
            return instance;
        }
        @Override
        public GroupFunctionListModel get() {
            // There is no caching, so two calls give two separate models.
            return newInstance(repositoryProvider, gsonProvider, applicationProvider);
        }
    }
