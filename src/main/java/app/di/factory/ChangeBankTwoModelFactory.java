package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankTwoModel;

/**
 * Each get() returns a fresh ChangeBankTwoModel wired from the three stored providers.
 */
public  final class ChangeBankTwoModelFactory implements x5.b_2<ChangeBankTwoModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    public ChangeBankTwoModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static ChangeBankTwoModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new ChangeBankTwoModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * This is usable without a factory instance, and it calls the providers in the order
     * repository, Gson, Application.
     */
    public static ChangeBankTwoModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        ChangeBankTwoModel instance = new ChangeBankTwoModel(repositoryProvider.get());
        // These are injected only after the constructor returns, so constructor logic must not
        // depend on Gson or Application.
        ChangeBankTwoModelInjector.injectGson(instance, gsonProvider.get());
        ChangeBankTwoModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public ChangeBankTwoModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
