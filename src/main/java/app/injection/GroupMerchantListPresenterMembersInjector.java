package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import imageloader.ImageLoader2;
import manager.AppManager;
import injector.MembersInjector;

/**
 * Static field setters for GroupMerchantListPresenter. There is no validation, so a null value
 * simply overwrites the field.
 */
public final class GroupMerchantListPresenterMembersInjector implements MembersInjector<GroupMerchantListPresenter> {
  /**
   * Stores the AppManager in appManager despite the method name.
   */
  public static void injectImageLoader(GroupMerchantListPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectApplication(GroupMerchantListPresenter instance, Application application
      ) {
    instance.application = application;
  }

  public static void injectErrorHandler(GroupMerchantListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader2 in imageLoader despite the method name.
   */
  public static void injectAppManager(GroupMerchantListPresenter instance, ImageLoader2 appManager
      ) {
    instance.imageLoader = appManager;
  }
}
