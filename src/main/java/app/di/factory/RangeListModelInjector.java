package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RangeListModel;

/**
 * These are direct field writes across packages, so both fields must remain public.
 */
public  final class RangeListModelInjector implements w5.b_2<RangeListModel> {

        public static void injectGson(RangeListModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(RangeListModel instance, Application application) {
            instance.application = application;
        }
    }
