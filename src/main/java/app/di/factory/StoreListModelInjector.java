package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StoreListModel;

/**
 * These are plain assignments, so passing null leaves the model with a null field.
 */
public  final class StoreListModelInjector implements w5.b_2<StoreListModel> {

        public static void injectGson(StoreListModel instance, Gson gson) {
            instance.gson = gson;
        }

        public static void injectApplication(StoreListModel instance, Application application) {
            instance.application = application;
        }
    }
