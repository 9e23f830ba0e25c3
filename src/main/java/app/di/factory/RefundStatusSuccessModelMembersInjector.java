package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RefundStatusSuccessModel;

import w5.b_2;

/**
 * Field injection for RefundStatusSuccessModel: each static method assigns one field on an already
 * built instance.
 */
public final class RefundStatusSuccessModelMembersInjector implements b_2<RefundStatusSuccessModel> {
  public static void injectGson(RefundStatusSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RefundStatusSuccessModel instance,
      Application application) {
    instance.application = application;
  }
}
