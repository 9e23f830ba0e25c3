/*
 * Dagger factory that creates a TerminalChangeModel for each get(). Providers for the repository
 * manager, Gson and Application are kept by the constructor or by create. get() forwards them to
 * the static newInstance, which passes the repository manager to the model's constructor and then
 * writes the gson and application fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalChangeModel;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Every get() builds a separate TerminalChangeModel and sets its Gson and Application.
 */
public final class TerminalChangeModelFactory implements dagger.internal.Factory<TerminalChangeModel> {
    private final Provider<IRepositoryManager> repositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TerminalChangeModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TerminalChangeModel get() {
        // Nothing is cached, so every call constructs another model and queries all three
        // providers again.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TerminalChangeModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TerminalChangeModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TerminalChangeModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        TerminalChangeModel instance = new TerminalChangeModel(repositoryProvider.get());
        // Field assignment follows construction, so the constructor cannot rely on gson or
        // application holding the provided values.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
