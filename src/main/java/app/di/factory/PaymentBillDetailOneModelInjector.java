/*
 * Static setters for the gson and application fields of a PaymentBillDetailOneModel. The private
 * constructor blocks instantiation, so the methods are called on the class directly.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.PaymentBillDetailOneModel;

/**
 * Field setters for PaymentBillDetailOneModel; each stores its argument as given.
 */
public final class PaymentBillDetailOneModelInjector {
  private PaymentBillDetailOneModelInjector() {
  }

  public static void injectGson(PaymentBillDetailOneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaymentBillDetailOneModel instance, Application application) {
    instance.application = application;
  }
}
