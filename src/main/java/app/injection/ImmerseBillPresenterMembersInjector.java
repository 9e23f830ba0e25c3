package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseBillPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import w5.b_2;

/**
 * Static setters writing one field each, used after the presenter is constructed. Those fields
 * must stay public, since the presenter is in another package. Nothing is null-checked.
 */
public final class ImmerseBillPresenterMembersInjector implements b_2<ImmerseBillPresenter> {
  public static void injectErrorHandler(ImmerseBillPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ImmerseBillPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ImmerseBillPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ImmerseBillPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
