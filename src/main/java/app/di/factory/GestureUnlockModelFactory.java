package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GestureUnlockModel;
import com.belrorio.dzb.mvp.model.GestureUnlockModelMembersInjector;

/**
 * Nothing is cached here; each get() constructs a new GestureUnlockModel.
 */
public  final class GestureUnlockModelFactory implements x5.b_2<GestureUnlockModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    /**
     * Providers are stored without a null check, so a null one fails with a NullPointerException
     * only when get() runs.
     */
    public GestureUnlockModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static GestureUnlockModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new GestureUnlockModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    public static GestureUnlockModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        GestureUnlockModel instance = new GestureUnlockModel(repositoryProvider.get());
        // Gson and Application are assigned after the constructor returns, so the model's
        // constructor must not rely on them.
        GestureUnlockModelMembersInjector.injectGson(instance, gsonProvider.get());
        GestureUnlockModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public GestureUnlockModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
