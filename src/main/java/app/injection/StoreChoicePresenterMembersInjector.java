package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreChoicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import w5.b_2;

/**
 * These methods write the presenter's fields directly from another package, so those fields must
 * stay public. A null instance throws NullPointerException.
 */
public final class StoreChoicePresenterMembersInjector implements b_2<StoreChoicePresenter> {
  public StoreChoicePresenterMembersInjector() {
  }

  public static void injectErrorHandler(StoreChoicePresenter instance, 
      RxErrorHandler errorHandler) {
    instance. errorHandler = errorHandler;
  }

  public static void injectApplication(StoreChoicePresenter instance, 
      Application application) {
    instance. application = application;
  }

  public static void injectSupport(StoreChoicePresenter instance, 
      c_2 imageLoader) {
    // The c_2 value passed to injectSupport is stored in the imageLoader field.
    instance. imageLoader = imageLoader;
  }

  public static void injectDataSource(StoreChoicePresenter instance, 
      d_2 appManager) {
    instance. appManager = appManager;
  }
}
