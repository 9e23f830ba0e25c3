package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;

/**
 * LoginMutilAccountModelFactory uses these once the model exists. There are no null checks, and
 * the last write wins.
 */
public  final class LoginMutilAccountModelInjector implements w5.b_2<LoginMutilAccountModel> {

        public static void injectGson(LoginMutilAccountModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(LoginMutilAccountModel instance, Application application) {
            instance.application = application;
        }
    }
