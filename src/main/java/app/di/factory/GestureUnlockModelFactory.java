/*
 * Produces GestureUnlockModel instances for Dagger. get() passes the stored providers to
 * newInstance. newInstance builds the model around a resolved repository, then uses
 * GestureUnlockModelMembersInjector's static methods to assign gson and application. No model is
 * retained, so repeated get() calls return distinct objects. Whether they share the same Gson or
 * repository depends on the providers given to the constructor.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GestureUnlockModel;
import com.belrorio.dzb.mvp.model.GestureUnlockModelMembersInjector;

public  final class GestureUnlockModelFactory implements dagger.internal.Factory<GestureUnlockModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Stores the three providers unchanged; nothing is fetched here.
     */
    public GestureUnlockModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static GestureUnlockModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new GestureUnlockModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * The steps run in a fixed order: construct with the repository, then inject Gson, then inject
     * Application. If any provider throws, the exception propagates and no model is returned.
     */
    public static GestureUnlockModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // The repository is fetched first; if that fails, gson and application are never
        // requested.
        GestureUnlockModel instance = new GestureUnlockModel(repositoryProvider.get());
        GestureUnlockModelMembersInjector.injectGson(instance, gsonProvider.get());
        GestureUnlockModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public GestureUnlockModel get() {
        // Each call creates a new model rather than reusing a stored one.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
