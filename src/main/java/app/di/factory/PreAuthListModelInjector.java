package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PreAuthListModel;

public final class PreAuthListModelInjector implements w5.b_2<PreAuthListModel> {

    /**
     * There is no null check, so a null Gson is stored as is and replaces any earlier value.
     */
    public static void injectGson(PreAuthListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PreAuthListModel instance, Application application) {
        instance.application = application;
    }
}
