package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.MainModel;
import com.belrorio.dzb.mvp.model.MainModelMembersInjector;

/**
 * This is not a singleton holder, since each get() creates and injects a new MainModel.
 */
public  final class MainModelFactory implements x5.b_2<MainModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    public MainModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static MainModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new MainModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * The providers are called in the order repository, Gson, Application, each exactly once.
     */
    public static MainModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        MainModel instance = new MainModel(repositoryProvider.get());
        // These are assigned after the constructor, so MainModel's constructor must not read gson
        // or application.
        MainModelMembersInjector.injectGson(instance, gsonProvider.get());
        MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public MainModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
