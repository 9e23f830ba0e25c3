/*
 * Static writers for a ReceiptCodeModel's gson and application fields. The only constructor is
 * private, so the class cannot be instantiated and callers invoke the methods on the class.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ReceiptCodeModel;

/**
 * Field setters for ReceiptCodeModel; each stores its argument as given.
 */
public final class ReceiptCodeModel_MembersInjector {
  private ReceiptCodeModel_MembersInjector() {
  }

  public static void injectGson(ReceiptCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ReceiptCodeModel instance, Application application) {
    instance.application = application;
  }
}
