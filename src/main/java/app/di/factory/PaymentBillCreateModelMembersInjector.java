package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PaymentBillCreateModel;

import w5.b_2;

/**
 * Assigns gson and application directly to fields of an existing PaymentBillCreateModel, one field
 * per method.
 */
public final class PaymentBillCreateModelMembersInjector implements b_2<PaymentBillCreateModel> {
  public static void injectGson(PaymentBillCreateModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaymentBillCreateModel instance,
      Application application) {
    instance.application = application;
  }
}
