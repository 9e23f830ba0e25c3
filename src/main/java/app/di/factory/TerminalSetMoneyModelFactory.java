/*
 * Creates TerminalSetMoneyModel instances for Dagger. get() passes the stored providers to
 * newInstance. newInstance constructs the model from the resolved repository, then sets gson and
 * application with TerminalSetMoneyModelInjector's static setters in this package. No instance is
 * kept, so each request returns a different model, while shared Gson or repository objects depend
 * on the providers given.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalSetMoneyModel;

public  final class TerminalSetMoneyModelFactory implements dagger.internal.Factory<TerminalSetMoneyModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Only stores the providers; they are resolved later, inside newInstance.
     */
    public TerminalSetMoneyModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static TerminalSetMoneyModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new TerminalSetMoneyModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Usable directly with providers. It resolves them in the order repository, Gson, Application,
     * once per call.
     */
    public static TerminalSetMoneyModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // A failure fetching the repository ends the method before any field is set.
        TerminalSetMoneyModel instance = new TerminalSetMoneyModel(repositoryProvider.get());
        // The fields are injected after the constructor, so the constructor cannot count on gson
        // from this path.
        TerminalSetMoneyModelInjector.injectGson(instance, gsonProvider.get());
        TerminalSetMoneyModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public TerminalSetMoneyModel get() {
        // Returns a fresh model each time.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
