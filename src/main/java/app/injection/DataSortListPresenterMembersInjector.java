package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import v2.d_2;
import s2.c_2;

import w5.b_2;

/**
 * These methods assign the presenter's fields directly from another package, so those fields must
 * stay public. A null instance throws NullPointerException.
 */
public final class DataSortListPresenterMembersInjector implements b_2<DataSortListPresenter> {
  public DataSortListPresenterMembersInjector() {
  }

  public static void injectErrorHandler(DataSortListPresenter instance, 
      RxErrorHandler errorHandler) {
    instance. errorHandler = errorHandler;
  }

  public static void injectApplication(DataSortListPresenter instance, 
      Application application) {
    instance. application = application;
  }

  public static void injectSupport(DataSortListPresenter instance, 
      c_2 imageLoader) {
    // The c_2 value passed to injectSupport is stored in the imageLoader field.
    instance. imageLoader = imageLoader;
  }

  public static void injectDataSource(DataSortListPresenter instance, 
      d_2 appManager) {
    instance. appManager = appManager;
  }
}
