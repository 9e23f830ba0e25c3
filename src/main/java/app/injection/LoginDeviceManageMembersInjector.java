package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginDeviceManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * LoginDeviceManage注入器
 */
public final class LoginDeviceManageMembersInjector implements b_2<LoginDeviceManagePresenter> {
  /**
   * Each method is a plain field assignment with no null check. Calling one again overwrites the
   * earlier value.
   */
  public static void injectService(LoginDeviceManagePresenter presenter, d_2 appManager) {
    presenter.appManager = appManager;
  }

  public static void injectApplication(LoginDeviceManagePresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void injectErrorHandler(LoginDeviceManagePresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * The c_2 value goes into the imageLoader field; injectService stores its d_2 value in
   * appManager.
   */
  public static void injectConfig(LoginDeviceManagePresenter presenter, c_2 imageLoader) {
    presenter.imageLoader = imageLoader;
  }

}
