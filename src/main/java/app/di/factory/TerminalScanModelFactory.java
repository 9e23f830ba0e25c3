package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalScanModel;

/**
 * This creates a TerminalScanModel on every get() and never keeps or reuses earlier instances.
 */
public  final class TerminalScanModelFactory implements x5.b_2<TerminalScanModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    public TerminalScanModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static TerminalScanModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new TerminalScanModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * The repository goes through the constructor, while Gson and Application are written
     * afterwards by TerminalScanModelInjector.
     */
    public static TerminalScanModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        TerminalScanModel instance = new TerminalScanModel(repositoryProvider.get());
        // Constructor code in the model runs before these two fields are injected.
        TerminalScanModelInjector.injectGson(instance, gsonProvider.get());
        TerminalScanModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public TerminalScanModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
