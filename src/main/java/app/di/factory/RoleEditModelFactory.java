/*
 * Supplies RoleEditModel objects for dagger. The three providers are held as fields, and get()
 * passes them to the static newInstance. newInstance constructs the model with the repository
 * manager and then writes the Gson and Application values into its fields. Because newInstance is
 * static and takes providers, it builds models the same way whether or not a factory object
 * exists.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RoleEditModel;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Every get() builds a separate RoleEditModel and sets its Gson and Application.
 */
public final class RoleEditModelFactory implements dagger.internal.Factory<RoleEditModel> {
    private final Provider<IRepositoryManager> repositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RoleEditModelFactory(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RoleEditModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static RoleEditModelFactory create(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RoleEditModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each call reads every provider once and returns a new model, so calls share nothing except
     * what the providers themselves return.
     */
    public static RoleEditModel newInstance(Provider<IRepositoryManager> repositoryProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        RoleEditModel instance = new RoleEditModel(repositoryProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
