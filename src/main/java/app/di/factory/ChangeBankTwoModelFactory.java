/*
 * Builds a new ChangeBankTwoModel for Dagger each time one is requested. get() passes the three
 * stored providers to newInstance. newInstance resolves the repository for the constructor, then
 * sets gson and application through ChangeBankTwoModelInjector's static setters. The factory holds
 * no instance, so a second get() returns a different model object.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankTwoModel;

public  final class ChangeBankTwoModelFactory implements dagger.internal.Factory<ChangeBankTwoModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Only stores the providers; none of them is resolved until get() or newInstance runs.
     */
    public ChangeBankTwoModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static ChangeBankTwoModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ChangeBankTwoModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * The order is fixed: repository, then gson, then application. If repositoryProvider.get()
     * throws, no model exists and the other two providers are never asked.
     */
    public static ChangeBankTwoModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // The constructor returns before either field is set here, so the model's constructor
        // cannot count on gson or application having been assigned by this path.
        ChangeBankTwoModel instance = new ChangeBankTwoModel(repositoryProvider.get());
        ChangeBankTwoModelInjector.injectGson(instance, gsonProvider.get());
        ChangeBankTwoModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public ChangeBankTwoModel get() {
        // Providers rather than resolved values are passed on, so every call resolves them afresh.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
