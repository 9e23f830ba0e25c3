package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * DataSortPresenterFactory uses this right after construction; the static methods do the work and
 * the instance holds nothing.
 */
public final class DataSortMembersInjector implements b_2<DataSortPresenter>{

  public DataSortMembersInjector() {}

  public static void injectErrorHandler(DataSortPresenter instance,
      RxErrorHandler errorHandler) {
    // There is no null check, so a null argument is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DataSortPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DataSortPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DataSortPresenter instance,
      d_2 appManager) {
    instance.appManager = appManager;
  }
}
