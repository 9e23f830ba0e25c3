package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IncomeStatementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * IncomeStatementPresenter注入器
 */
public final class IncomeStatementMembersInjector implements b_2<IncomeStatementPresenter>{

  /**
   * Plain field assignments with no null check. Calling a method again replaces the earlier value.
   */
  public static void injectService(IncomeStatementPresenter presenter, d_2 appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(IncomeStatementPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(IncomeStatementPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * The c_2 value is stored in imageLoader; injectService stores the d_2 value in appManager.
   */
  public static void injectConfig(IncomeStatementPresenter presenter, c_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
