/*
 * Fills four fields of an already constructed GroupMerchantListPresenter. injectMembers asks each
 * stored provider for its value and routes it to a static inject method that assigns the presenter
 * field directly. Those static methods can also be called on their own to set one field from a
 * value already at hand. imageLoaderProvider supplies the AppManager and appManagerProvider
 * supplies the ImageLoader, and injectMembers pairs each with the setter of the matching type.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class GroupMerchantListPresenterMembersInjector implements MembersInjector<GroupMerchantListPresenter> {
  /**
   * Supplies the AppManager that injectMembers passes to injectAppManager.
   */
  private final Provider<AppManager> imageLoaderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Supplies the ImageLoader that injectMembers passes to injectImageLoader.
   */
  private final Provider<ImageLoader> appManagerProvider;

  public GroupMerchantListPresenterMembersInjector(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class; arguments keep the
   * constructor's order.
   */
  public static MembersInjector<GroupMerchantListPresenter> create(Provider<AppManager> imageLoaderProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
    return new GroupMerchantListPresenterMembersInjector(imageLoaderProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GroupMerchantListPresenter instance) {
    injectAppManager(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
  }

  public static void injectAppManager(GroupMerchantListPresenter instance, AppManager imageLoader) {
    // Written from another package, so the presenter's appManager field has to be public; the
    // argument is stored as given, null included.
    instance.appManager = imageLoader;
  }

  public static void injectApplication(GroupMerchantListPresenter instance, Application application
      ) {
    instance.application = application;
  }

  public static void injectErrorHandler(GroupMerchantListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * Stores the ImageLoader in imageLoader despite the method name.
   */
  public static void injectImageLoader(GroupMerchantListPresenter instance, ImageLoader appManager
      ) {
    instance.imageLoader = appManager;
  }
}
