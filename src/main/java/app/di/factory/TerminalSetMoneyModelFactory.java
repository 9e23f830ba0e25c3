package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalSetMoneyModel;

/**
 * This builds a new TerminalSetMoneyModel on each get() and retains no instance.
 */
public  final class TerminalSetMoneyModelFactory implements x5.b_2<TerminalSetMoneyModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    /**
     * Providers are stored as given, so a null one throws a NullPointerException only when get()
     * is called.
     */
    public TerminalSetMoneyModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static TerminalSetMoneyModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new TerminalSetMoneyModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    public static TerminalSetMoneyModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        TerminalSetMoneyModel instance = new TerminalSetMoneyModel(repositoryProvider.get());
        // These run after construction, so the model's constructor cannot use Gson or Application,
        // and a throw here drops the model.
        TerminalSetMoneyModelInjector.injectGson(instance, gsonProvider.get());
        TerminalSetMoneyModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public TerminalSetMoneyModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
