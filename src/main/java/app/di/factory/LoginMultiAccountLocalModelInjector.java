package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.LoginMultiAccountLocalModel;

/**
 * These writes come from another package, so gson and application must stay public on the model.
 */
public final class LoginMultiAccountLocalModelInjector implements w5.b_2<LoginMultiAccountLocalModel> {

    public static void injectGson(LoginMultiAccountLocalModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginMultiAccountLocalModel instance, Application application) {
        instance.application = application;
    }
}
