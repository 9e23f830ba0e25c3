/*
 * Supplies Dagger with GroupMerchantListModel instances. get() passes the three stored providers
 * to newInstance. newInstance resolves the repository for the constructor, then sets gson and
 * application through the static methods of GroupMerchantListModel_MembersInjector. Each request
 * yields a new model, because the factory keeps no reference to what it built.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupMerchantListModel;

public final class GroupMerchantListModelFactory implements dagger.internal.Factory<GroupMerchantListModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Records the providers without calling them; they are first asked for values inside
     * newInstance.
     */
    public GroupMerchantListModelFactory(
            javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GroupMerchantListModel get() {
        // Forwards the providers instead of values, so each model gets whatever the providers
        // return at that moment.
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static GroupMerchantListModelFactory create(
            javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new GroupMerchantListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Any caller with the three providers can call this directly to get a fully filled model. The
     * order of resolution is repository, Gson, Application.
     */
    public static GroupMerchantListModel newInstance(
            javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        // Construction needs the repository before anything else. If repositoryProvider.get()
        // throws, the later providers are not touched.
        GroupMerchantListModel instance = new GroupMerchantListModel(repositoryProvider.get());
        // The fields are filled only after the constructor has finished, so the model's
        // constructor must not depend on them.
        GroupMerchantListModel_MembersInjector.injectGson(instance, gsonProvider.get());
        GroupMerchantListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
