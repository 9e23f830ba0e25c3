package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.IncomeStatementTimeSelectModel;

import w5.b_2;

/**
 * Sets the gson and application fields of an IncomeStatementTimeSelectModel after construction.
 * Each method writes just its one field.
 */
public final class IncomeStatementTimeSelectModelMembersInjector implements b_2<IncomeStatementTimeSelectModel> {
  public static void injectGson(IncomeStatementTimeSelectModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IncomeStatementTimeSelectModel instance,
      Application application) {
    instance.application = application;
  }
}
