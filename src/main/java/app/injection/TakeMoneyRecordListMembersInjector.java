/*
 * Fills the mErrorHandler, application, imageLoader and appManager fields of a
 * TakeMoneyRecordListPresenter that already exists. create or the four-argument constructor store
 * the providers. injectMembers then fetches one value from each and routes it through the static
 * inject methods, which can also be called on their own with values already in hand.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyRecordListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TakeMoneyRecordListMembersInjector implements MembersInjector<TakeMoneyRecordListPresenter>{
  
  /**
   * Providers remain null after this constructor, so only the static inject methods are usable on
   * an injector made this way.
   */
  public TakeMoneyRecordListMembersInjector() {}

  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;

  public TakeMoneyRecordListMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TakeMoneyRecordListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TakeMoneyRecordListMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches each value just before its setter is called; repeated calls overwrite the fields with
   * whatever the providers return next.
   */
  @Override
  public void injectMembers(TakeMoneyRecordListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A direct field write on a presenter from another package, which requires mErrorHandler to be
   * public; passing null simply stores null.
   */
  public static void injectErrorHandler(TakeMoneyRecordListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyRecordListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyRecordListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyRecordListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
