package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalScanModel;

/**
 * TerminalScanModelFactory calls these static setters after construction, and they overwrite
 * without any checks.
 */
public  final class TerminalScanModelInjector implements w5.b_2<TerminalScanModel> {

        public static void injectGson(TerminalScanModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(TerminalScanModel instance, Application application) {
            instance.application = application;
        }
}
