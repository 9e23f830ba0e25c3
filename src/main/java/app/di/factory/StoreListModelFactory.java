package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StoreListModel;

/**
 * Every get() builds a separate StoreListModel, and this class shares nothing between calls.
 */
public  final class StoreListModelFactory implements x5.b_2<StoreListModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    /**
     * Null providers are accepted here and fail only when get() is invoked.
     */
    public StoreListModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static StoreListModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new StoreListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    public static StoreListModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        StoreListModel instance = new StoreListModel(repositoryProvider.get());
        // These are assigned after the constructor, so StoreListModel's constructor runs before
        // they are injected.
        StoreListModelInjector.injectGson(instance, gsonProvider.get());
        StoreListModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public StoreListModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
