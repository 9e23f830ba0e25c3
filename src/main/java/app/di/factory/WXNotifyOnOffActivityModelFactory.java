/*
 * Dagger factory that builds a WXNotifyOnOffActivityModel on every get(). The constructor or
 * create stores providers for the repository manager, Gson and Application. get(), declared last,
 * hands them to the static newInstance. newInstance constructs the model with the repository
 * manager and then writes the gson and application fields.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.WXNotifyOnOffActivityModel;

/**
 * Builds a WXNotifyOnOffActivityModel on every get() and sets its gson and application fields.
 */
public final class WXNotifyOnOffActivityModelFactory implements dagger.internal.Factory<WXNotifyOnOffActivityModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public WXNotifyOnOffActivityModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static WXNotifyOnOffActivityModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new WXNotifyOnOffActivityModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static WXNotifyOnOffActivityModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // The repository manager is the only dependency given to the constructor; the other two
        // arrive by field assignment below.
        WXNotifyOnOffActivityModel instance = new WXNotifyOnOffActivityModel(repositoryProvider.get());
        instance.gson = gsonProvider.get();
        // Both fields are written after the constructor returns, so the constructor sees them
        // without the provided values.
        instance.application = applicationProvider.get();
        return instance;
    }

    @Override
    public WXNotifyOnOffActivityModel get() {
        // No caching: each call constructs another model and reads all three providers anew.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
