package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;

import w5.b_2;

/**
 * Assigns gson and application to a TerminalBindWaitingModel after its constructor has run, one
 * field per method.
 */
public final class TerminalBindWaitingModelMembersInjector implements b_2<TerminalBindWaitingModel> {
  public static void injectGson(TerminalBindWaitingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TerminalBindWaitingModel instance,
      Application application) {
    instance.application = application;
  }
}
