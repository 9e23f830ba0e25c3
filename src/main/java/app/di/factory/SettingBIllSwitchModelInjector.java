package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingBIllSwitchModel;

/**
 * Each setter overwrites unconditionally and stores null rather than rejecting it.
 */
public  final class SettingBIllSwitchModelInjector implements w5.b_2<SettingBIllSwitchModel> {

        public static void injectGson(SettingBIllSwitchModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(SettingBIllSwitchModel instance, Application application) {
            instance.application = application;
        }
}
