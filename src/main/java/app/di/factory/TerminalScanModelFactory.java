/*
 * Produces TerminalScanModel objects for Dagger. get() hands the stored providers to newInstance.
 * newInstance calls the repository-taking constructor and then fills gson and application via
 * TerminalScanModelInjector's static setters in this package. That injector's injectMembers uses
 * the same setters, so both paths behave alike.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalScanModel;

public  final class TerminalScanModelFactory implements dagger.internal.Factory<TerminalScanModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Stores the three providers without resolving them.
     */
    public TerminalScanModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static TerminalScanModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new TerminalScanModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Callable without a factory object. It resolves repository, then Gson, then Application on
     * each call.
     */
    public static TerminalScanModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // If the repository cannot be obtained, neither field provider is touched and no model is
        // returned.
        TerminalScanModel instance = new TerminalScanModel(repositoryProvider.get());
        // Fields are written after construction, so the constructor cannot rely on them being set
        // here.
        TerminalScanModelInjector.injectGson(instance, gsonProvider.get());
        TerminalScanModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public TerminalScanModel get() {
        // Each call produces a new model; none is cached.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
