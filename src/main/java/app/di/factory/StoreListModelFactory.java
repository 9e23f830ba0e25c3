/*
 * Builds a new StoreListModel whenever Dagger requests one. get() passes the providers to
 * newInstance. newInstance resolves the repository for the constructor, then applies
 * StoreListModelInjector's static setters for gson and application. Because that injector uses the
 * same setters in injectMembers, the fields are filled the same way on both paths.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StoreListModel;

public  final class StoreListModelFactory implements dagger.internal.Factory<StoreListModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Holds the providers unresolved.
     */
    public StoreListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static StoreListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new StoreListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Callable directly. It resolves the repository, Gson and Application in that order, once per
     * call.
     */
    public static StoreListModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // If repositoryProvider.get() throws, the method stops before either setter runs.
        StoreListModel instance = new StoreListModel(repositoryProvider.get());
        // Injection follows construction, so the constructor cannot see gson set by this method.
        StoreListModelInjector.injectGson(instance, gsonProvider.get());
        StoreListModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public StoreListModel get() {
        // No caching: each call yields a distinct model.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
