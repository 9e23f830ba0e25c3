/*
 * Static setters for the gson and application fields of a RefundStatusWaitModel. The private
 * constructor means the class is never instantiated, and the two methods are called on it
 * directly.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RefundStatusWaitModel;

/**
 * Field setters for RefundStatusWaitModel; each stores its argument as given.
 */
public final class RefundStatusWaitModelInjector {
  private RefundStatusWaitModelInjector() {
  }

  public static void injectGson(RefundStatusWaitModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RefundStatusWaitModel instance, Application application) {
    instance.application = application;
  }
}
