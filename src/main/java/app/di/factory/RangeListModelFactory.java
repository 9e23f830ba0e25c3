package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RangeListModel;

/**
 * There is no caching, so every get() call creates and injects a new RangeListModel.
 */
public  final class RangeListModelFactory implements x5.b_2<RangeListModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    public RangeListModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    /**
     * This is equivalent to calling the constructor, and providers are not checked for null.
     */
    public static RangeListModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new RangeListModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    public static RangeListModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        RangeListModel instance = new RangeListModel(repositoryProvider.get());
        // Gson and Application arrive only after construction, so the model's constructor must not
        // read them.
        RangeListModelInjector.injectGson(instance, gsonProvider.get());
        RangeListModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public RangeListModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
