package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.GroupFunctionListModel;

/**
 * This writes the model's public fields directly, so a null value is stored as is and overwrites
 * earlier ones.
 */
public  final class GroupFunctionListModelInjector implements w5.b_2<GroupFunctionListModel> {

        public static void injectGson(GroupFunctionListModel instance, Gson gson) {
            instance.gson = gson;
        }


        public static void injectApplication(GroupFunctionListModel instance, Application application) {
            instance.application = application;
        }
    }
