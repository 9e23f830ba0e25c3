package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangeBankRecordModel;

/**
 * This sets the model's public fields directly and stores null arguments unchanged.
 */
public final class ChangeBankRecordModelInjector implements w5.b_2<ChangeBankRecordModel> {

    public static void injectGson(ChangeBankRecordModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ChangeBankRecordModel instance, Application application) {
        instance.application = application;
    }
}
