package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataFilterModel;

import w5.b_2;

/**
 * Writes gson and application onto an already constructed DataFilterModel, one field per method.
 */
public final class DataFilterModelMembersInjector implements b_2<DataFilterModel> {
  public static void injectGson(DataFilterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DataFilterModel instance,
      Application application) {
    instance.application = application;
  }
}
