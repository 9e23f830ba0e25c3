/*
 * Builds StaffEditModel objects for dagger. get() forwards the three held providers to the static
 * newInstance, which constructs the model with the repository manager and assigns the Gson and
 * Application results to its fields. Since only providers are kept, calling get() twice creates
 * two models and calls each provider twice.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StaffEditModel;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Every get() builds a separate StaffEditModel and sets its Gson and Application.
 */
public final class StaffEditModelFactory implements dagger.internal.Factory<StaffEditModel> {
    private final Provider<IRepositoryManager> repositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StaffEditModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StaffEditModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static StaffEditModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StaffEditModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * The repository manager is read first because construction needs it; the two field writes
     * then store the provider results unchanged, null included.
     */
    public static StaffEditModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        StaffEditModel instance = new StaffEditModel(repositoryProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
