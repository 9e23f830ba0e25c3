/*
 * Builds MainModel instances when Dagger asks. get() hands the three stored providers to
 * newInstance. newInstance calls the repository-taking constructor and then fills gson and
 * application via MainModelMembersInjector's static setters from the model package. The factory
 * keeps no model, so each request gives a separate object.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.MainModel;
import com.belrorio.dzb.mvp.model.MainModelMembersInjector;

public  final class MainModelFactory implements dagger.internal.Factory<MainModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Holds the providers only; no value is fetched at construction.
     */
    public MainModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static MainModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new MainModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Resolves the providers in a fixed order, repository then Gson then Application. An exception
     * from any of them propagates and no model is returned.
     */
    public static MainModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // The fields are injected after this constructor returns, so the constructor cannot rely
        // on gson or application being set by this path.
        MainModel instance = new MainModel(repositoryProvider.get());
        MainModelMembersInjector.injectGson(instance, gsonProvider.get());
        MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public MainModel get() {
        // Passes providers through, so each call gets freshly resolved dependencies.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
