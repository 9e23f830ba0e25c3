package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Sets the four fields that MerchantInfoPresenterFactory assigns after construction.
 */
public final class MerchantInfoMembersInjector implements b_2<MerchantInfoPresenter>{

  /**
   * Direct field writes with no null check; a repeated call overwrites the field.
   */
  public static void injectService(MerchantInfoPresenter presenter, d_2 appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(MerchantInfoPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(MerchantInfoPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * Stores the c_2 value as imageLoader, while injectService stores the d_2 value as appManager.
   */
  public static void injectConfig(MerchantInfoPresenter presenter, c_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
