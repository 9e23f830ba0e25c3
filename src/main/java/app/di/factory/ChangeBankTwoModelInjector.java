package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankTwoModel;

/**
 * ChangeBankTwoModelFactory calls these after construction. They write without checks, so the last
 * call wins.
 */
public  final class ChangeBankTwoModelInjector implements w5.b_2<ChangeBankTwoModel> {

        public static void injectGson(ChangeBankTwoModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(ChangeBankTwoModel instance, Application application) {
            instance.application = application;
        }
    }
