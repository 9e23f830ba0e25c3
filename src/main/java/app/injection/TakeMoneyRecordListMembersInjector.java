package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyRecordListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Holds no state; the static methods write presenter fields directly, so those fields must stay
 * visible from this package.
 */
public final class TakeMoneyRecordListMembersInjector implements b_2<TakeMoneyRecordListPresenter>{
  
  public TakeMoneyRecordListMembersInjector() {}

  public static void injectErrorHandler(TakeMoneyRecordListPresenter instance,
      RxErrorHandler errorHandler) {
    // There is no null check, so a null argument is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyRecordListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyRecordListPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyRecordListPresenter instance,
      d_2 appManager) {
    instance.appManager = appManager;
  }
}
