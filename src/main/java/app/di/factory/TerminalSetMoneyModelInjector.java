package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalSetMoneyModel;

/**
 * TerminalSetMoneyModelFactory calls these setters after construction. They store null and
 * overwrite prior values.
 */
public  final class TerminalSetMoneyModelInjector implements w5.b_2<TerminalSetMoneyModel> {

        public static void injectGson(TerminalSetMoneyModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(TerminalSetMoneyModel instance, Application application) {
            instance.application = application;
        }
}
