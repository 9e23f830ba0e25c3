package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingBIllSwitchModel;

/**
 * This creates a new SettingBIllSwitchModel for every get() and does not track earlier instances.
 */
public  final class SettingBIllSwitchModelFactory implements x5.b_2<SettingBIllSwitchModel> {
    private final y5.a_2<v2.i_2> repositoryProvider;
    private final y5.a_2<Gson> gsonProvider;
    private final y5.a_2<Application> applicationProvider;
    public SettingBIllSwitchModelFactory(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
    public static SettingBIllSwitchModelFactory create(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        return new SettingBIllSwitchModelFactory(repositoryProvider, gsonProvider, applicationProvider);
    }
    /**
     * Each provider's get() is called exactly once, in the order repository, Gson, Application.
     */
    public static SettingBIllSwitchModel newInstance(y5.a_2<v2.i_2> repositoryProvider, y5.a_2<Gson> gsonProvider, y5.a_2<Application> applicationProvider) {
        SettingBIllSwitchModel instance = new SettingBIllSwitchModel(repositoryProvider.get());
        // These writes come after construction, so a failure here discards the model even though
        // its constructor already ran.
        SettingBIllSwitchModelInjector.injectGson(instance, gsonProvider.get());
        SettingBIllSwitchModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
    @Override
    public SettingBIllSwitchModel get() {
        return newInstance(repositoryProvider, gsonProvider, applicationProvider);
    }
}
