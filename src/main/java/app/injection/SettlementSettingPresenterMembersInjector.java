package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import w5.b_2;

/**
 * These methods write the presenter's fields directly from another package, so those fields must
 * remain public. A null instance throws NullPointerException.
 */
public final class SettlementSettingPresenterMembersInjector implements b_2<SettlementSettingPresenter> {
  public SettlementSettingPresenterMembersInjector() {
  }

  public static void injectErrorHandler(SettlementSettingPresenter instance, 
      RxErrorHandler errorHandler) {
    instance. errorHandler = errorHandler;
  }

  public static void injectApplication(SettlementSettingPresenter instance, 
      Application application) {
    instance. application = application;
  }

  public static void injectSupport(SettlementSettingPresenter instance, 
      c_2 imageLoader) {
    // The c_2 value given to injectSupport lands in the imageLoader field.
    instance. imageLoader = imageLoader;
  }

  public static void injectDataSource(SettlementSettingPresenter instance, 
      d_2 appManager) {
    instance. appManager = appManager;
  }
}
