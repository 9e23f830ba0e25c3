package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupMerchantListModel;

/**
 * Every get() yields a distinct GroupMerchantListModel, and this factory keeps no reference to it.
 */
public final class GroupMerchantListModelFactory implements x5.b_2<GroupMerchantListModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;

    private final y5.a_2<Gson> gsonProvider;

    private final y5.a_2<Application> applicationProvider;

    /**
     * There is no validation, so null providers are stored and only fail once newInstance calls
     * get() on them.
     */
    public GroupMerchantListModelFactory(
            y5.a_2<v2.i_2> repositoryProvider,
            y5.a_2<Gson> gsonProvider,
            y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GroupMerchantListModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static GroupMerchantListModelFactory create(
            y5.a_2<v2.i_2> repositoryProvider,
            y5.a_2<Gson> gsonProvider,
            y5.a_2<Application> applicationProvider) {
        return new GroupMerchantListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static GroupMerchantListModel newInstance(
            y5.a_2<v2.i_2> repositoryProvider,
            y5.a_2<Gson> gsonProvider,
            y5.a_2<Application> applicationProvider) {
        // A throw from the repository provider aborts before any injection.
        GroupMerchantListModel instance = new GroupMerchantListModel(repositoryProvider.get());
        // These writes come after construction, so the model's constructor runs before gson and
        // application are injected.
        GroupMerchantListModel_MembersInjector.injectGson(instance, gsonProvider.get());
        GroupMerchantListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
