/*
 * Returns a fresh RangeListModel on every Dagger request. get() calls newInstance with the stored
 * providers. newInstance resolves the repository for the constructor, then sets gson and
 * application through RangeListModelInjector's static setters in this package. Those same setters
 * serve that injector's injectMembers.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RangeListModel;

public  final class RangeListModelFactory implements dagger.internal.Factory<RangeListModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Only stores the providers; resolution is left to newInstance.
     */
    public RangeListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static RangeListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new RangeListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Callable directly with three providers. It resolves them in the order repository, Gson,
     * Application, once per call.
     */
    public static RangeListModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // If repositoryProvider.get() throws, neither Gson nor Application is requested.
        RangeListModel instance = new RangeListModel(repositoryProvider.get());
        // Fields are set after construction, so the model's constructor cannot see them filled by
        // this method.
        RangeListModelInjector.injectGson(instance, gsonProvider.get());
        RangeListModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public RangeListModel get() {
        // Nothing is cached between calls.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
