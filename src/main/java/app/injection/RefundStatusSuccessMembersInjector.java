package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RefundStatusSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * 退款提交成功注入器
 */
public final class RefundStatusSuccessMembersInjector implements b_2<RefundStatusSuccessPresenter>{
  /**
   * Plain field assignments with no null check. A repeated call replaces the value set before.
   */
  public static void injectService(RefundStatusSuccessPresenter presenter, d_2 appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(RefundStatusSuccessPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(RefundStatusSuccessPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * The c_2 value is stored in the imageLoader field; injectService puts its d_2 value in
   * appManager.
   */
  public static void injectConfig(RefundStatusSuccessPresenter presenter, c_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
