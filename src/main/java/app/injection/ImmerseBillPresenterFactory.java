/*
 * Builds an ImmerseBillPresenter whose constructor takes a MerchantStatisticsModel and an
 * ImmerseBillView. Afterwards four collaborators are assigned directly to its fields by
 * ImmerseBillPresenterMembersInjector's static setters, which write mErrorHandler, application,
 * imageLoader and appManager. get() forwards the stored providers to provideInstance. create
 * offers a static way to obtain the factory itself.
 */
package app.injection;

import app.contract.ImmerseBillView;
import app.contract.MerchantStatisticsModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseBillPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImmerseBillPresenterFactory implements Factory<ImmerseBillPresenter> {
  /**
   * Provider of the MerchantStatisticsModel used as the first constructor argument. It is
   * consulted on every build.
   */
  private final Provider<MerchantStatisticsModel> modelProvider;

  private final Provider<ImmerseBillView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them. Providers are only asked for values inside
   * provideInstance.
   */
  public ImmerseBillPresenterFactory(Provider<MerchantStatisticsModel> modelProvider,
      Provider<ImmerseBillView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a newly built presenter on each call. The factory keeps no reference to earlier
   * results.
   */
  @Override
  public ImmerseBillPresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ImmerseBillPresenterFactory create(
      Provider<MerchantStatisticsModel> modelProvider, Provider<ImmerseBillView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ImmerseBillPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so callers holding only the providers can build a presenter. The same sequence runs as
   * in get().
   */
  public static ImmerseBillPresenter provideInstance(
      Provider<MerchantStatisticsModel> modelProvider, Provider<ImmerseBillView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The object has to exist before any field setter runs. An exception from the model or view
    // provider leaves no presenter behind.
    ImmerseBillPresenter instance = new ImmerseBillPresenter(modelProvider.get(), viewProvider.get());
    // These four calls write the presenter's fields directly. If a later provider throws, the
    // earlier assignments are lost along with the discarded instance.
    ImmerseBillPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ImmerseBillPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ImmerseBillPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ImmerseBillPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
