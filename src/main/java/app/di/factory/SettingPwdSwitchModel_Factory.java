/*
 * Produces SettingPwdSwitchModel objects for dagger. The providers are stored with fully qualified
 * types instead of imports, and get() hands them to the static newInstance. newInstance builds the
 * model from the repository manager and then writes the Gson and Application results straight into
 * its fields. No instance is kept, so each get() gives a new model and one read of each provider.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingPwdSwitchModel;

/**
 * Builds a SettingPwdSwitchModel on every get() and sets its gson and application fields.
 */
public final class SettingPwdSwitchModel_Factory implements dagger.internal.Factory<SettingPwdSwitchModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public SettingPwdSwitchModel_Factory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SettingPwdSwitchModel_Factory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new SettingPwdSwitchModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor call must come before the field writes, since they target the instance it
     * returns; a null provider result is stored as is.
     */
    public static SettingPwdSwitchModel newInstance(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        SettingPwdSwitchModel instance = new SettingPwdSwitchModel(repositoryProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Declaration order does not matter; this only delegates to newInstance with the stored
     * providers.
     */
    @Override
    public SettingPwdSwitchModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
