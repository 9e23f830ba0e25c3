/*
 * Gives Dagger TakeMoneyDetailModel instances on request. get() forwards the three providers to
 * newInstance. newInstance constructs the model around the resolved repository and then sets gson
 * and application through TakeMoneyDetailModel_MembersInjector's static methods. The factory keeps
 * nothing it builds, so successive get() calls yield separate objects.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TakeMoneyDetailModel;

public final class TakeMoneyDetailModelFactory implements dagger.internal.Factory<TakeMoneyDetailModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Stores the providers; no dependency is resolved at this point.
     */
    public TakeMoneyDetailModelFactory(
            javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TakeMoneyDetailModel get() {
        // Passes providers rather than values, so every call resolves dependencies afresh.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TakeMoneyDetailModelFactory create(
            javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new TakeMoneyDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Can be used without a factory instance. It resolves repository, Gson and Application in that
     * fixed order, and any provider exception propagates with no model returned.
     */
    public static TakeMoneyDetailModel newInstance(
            javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        // The repository comes first because the constructor requires it. If it fails, the other
        // providers are not called.
        TakeMoneyDetailModel instance = new TakeMoneyDetailModel(repositoryProvider.get());
        // This happens after the constructor returns, so the constructor cannot depend on gson
        // being set by this path.
        TakeMoneyDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
        // Application is injected last. A failure here discards a model that already has gson set.
        TakeMoneyDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
