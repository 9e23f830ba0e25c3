package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StoreDetailModel;

/**
 * These are plain assignments with no checks, so calling either method twice keeps only the last
 * value.
 */
public  final class StoreDetailModelInjector implements w5.b_2<StoreDetailModel> {

        public static void injectGson(StoreDetailModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(StoreDetailModel instance, Application application) {
            instance.application = application;
        }
}
