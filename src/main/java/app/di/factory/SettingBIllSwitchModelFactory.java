/*
 * Produces SettingBIllSwitchModel instances for Dagger. get() hands the stored providers to
 * newInstance. newInstance calls the repository-taking constructor and then sets gson and
 * application through SettingBIllSwitchModelInjector's static setters in this package. That
 * injector's injectMembers uses the same setters, so both paths fill the fields identically.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingBIllSwitchModel;

public  final class SettingBIllSwitchModelFactory implements dagger.internal.Factory<SettingBIllSwitchModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Records the providers without resolving them.
     */
    public SettingBIllSwitchModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static SettingBIllSwitchModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new SettingBIllSwitchModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Callable without a factory object. It resolves repository, then Gson, then Application, once
     * per call.
     */
    public static SettingBIllSwitchModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        // If the repository provider throws, the remaining providers are never asked and no model
        // is produced.
        SettingBIllSwitchModel instance = new SettingBIllSwitchModel(repositoryProvider.get());
        // Fields are assigned after construction, so the model's constructor must not expect them
        // to be filled here.
        SettingBIllSwitchModelInjector.injectGson(instance, gsonProvider.get());
        SettingBIllSwitchModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public SettingBIllSwitchModel get() {
        // Returns a new model on each call; nothing is cached.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
