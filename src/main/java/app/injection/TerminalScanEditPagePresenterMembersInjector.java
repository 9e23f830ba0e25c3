package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanEditPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Only static setters, one per field. The presenter lives in another package, so errorHandler,
 * application, imageLoader and appManager must stay public for these writes to compile. Nulls are
 * stored as given.
 */
public final class TerminalScanEditPagePresenterMembersInjector implements b_2<TerminalScanEditPagePresenter> {
  public static void injectErrorHandler(TerminalScanEditPagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TerminalScanEditPagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TerminalScanEditPagePresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TerminalScanEditPagePresenter instance,
      d_2 appManager) {
    instance.appManager = appManager;
  }
}
