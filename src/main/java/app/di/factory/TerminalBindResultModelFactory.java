/*
 * Dagger factory that builds a TerminalBindResultModel on every get(). The constructor or create
 * keeps providers for the repository manager, Gson and Application. get() passes them to the
 * static newInstance, which constructs the model with the repository manager and then assigns its
 * gson and application fields directly.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalBindResultModel;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Every get() builds a separate TerminalBindResultModel and sets its Gson and Application.
 */
public final class TerminalBindResultModelFactory implements dagger.internal.Factory<TerminalBindResultModel> {
    private final Provider<IRepositoryManager> repositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TerminalBindResultModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TerminalBindResultModel get() {
        // Every provider is read again on each call, so two models may or may not share the same
        // Gson and Application, depending on those providers.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TerminalBindResultModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TerminalBindResultModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TerminalBindResultModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        TerminalBindResultModel instance = new TerminalBindResultModel(repositoryProvider.get());
        // These assignments run after the constructor returns. Code inside the constructor
        // therefore sees these two fields as they were before injection, not the provided values.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
