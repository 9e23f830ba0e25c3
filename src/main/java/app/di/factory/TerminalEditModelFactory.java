/*
 * Dagger factory that produces a TerminalEditModel on each get(). The constructor or create stores
 * providers for the repository manager, Gson and Application. get() delegates to the static
 * newInstance, which constructs the model with the repository manager and afterwards fills the
 * gson and application fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalEditModel;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Every get() builds a separate TerminalEditModel and sets its Gson and Application.
 */
public final class TerminalEditModelFactory implements dagger.internal.Factory<TerminalEditModel> {
    private final Provider<IRepositoryManager> repositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TerminalEditModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TerminalEditModel get() {
        // Each call yields another model and asks every provider again; sharing of Gson or
        // Application depends on the providers' scope.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TerminalEditModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TerminalEditModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TerminalEditModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        TerminalEditModel instance = new TerminalEditModel(repositoryProvider.get());
        // These fields are set only after construction, so the model's constructor still sees them
        // without the provided values.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
