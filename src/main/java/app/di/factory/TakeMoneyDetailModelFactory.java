package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TakeMoneyDetailModel;

/**
 * This returns a new TakeMoneyDetailModel on each get(), and the class caches or shares nothing.
 */
public final class TakeMoneyDetailModelFactory implements x5.b_2<TakeMoneyDetailModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;

    private final y5.a_2<Gson> gsonProvider;

    private final y5.a_2<Application> applicationProvider;

    /**
     * Providers are stored unchecked, so a null one only throws when newInstance later calls get()
     * on it.
     */
    public TakeMoneyDetailModelFactory(
            y5.a_2<v2.i_2> repositoryProvider,
            y5.a_2<Gson> gsonProvider,
            y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TakeMoneyDetailModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TakeMoneyDetailModelFactory create(
            y5.a_2<v2.i_2> repositoryProvider,
            y5.a_2<Gson> gsonProvider,
            y5.a_2<Application> applicationProvider) {
        return new TakeMoneyDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }

    public static TakeMoneyDetailModel newInstance(
            y5.a_2<v2.i_2> repositoryProvider,
            y5.a_2<Gson> gsonProvider,
            y5.a_2<Application> applicationProvider) {
        TakeMoneyDetailModel instance = new TakeMoneyDetailModel(repositoryProvider.get());
        // These are set after the constructor returns, so constructor logic must not use Gson or
        // Application, and a failure here discards the model.
        TakeMoneyDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
        TakeMoneyDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
