/*
 * Builds HomeMerchantListPresenter objects in two stages. The model and view go to the
 * constructor, then four more values are written into fields through the static setters of
 * HomeMerchantListPresenterMembersInjector. get forwards the six stored providers to
 * provideInstance, which creates a new presenter on every call, so any sharing of dependencies
 * comes from the providers rather than from this class. Because create and provideInstance are
 * static, a presenter can be built from providers without first constructing a factory.
 */
package app.injection;

import app.contract.HomeMerchantView;
import app.contract.MerchantListModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.HomeMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMerchantListPresenterFactory implements Factory<HomeMerchantListPresenter> {
    /**
     * The constructor only stores these six providers, so building the factory reads no values;
     * each is read once per presenter built.
     */
    private final Provider<MerchantListModel> modelProvider;

    private final Provider<HomeMerchantView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

  public HomeMerchantListPresenterFactory(Provider<MerchantListModel> modelProvider, Provider<HomeMerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeMerchantListPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to calling the constructor; a new factory is returned on each call.
   */
  public static HomeMerchantListPresenterFactory create(Provider<MerchantListModel> modelProvider, Provider<HomeMerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeMerchantListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HomeMerchantListPresenter provideInstance(Provider<MerchantListModel> modelProvider, Provider<HomeMerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // Only the model and view reach the constructor, so the presenter's constructor cannot see the
    // four values written below.
    HomeMerchantListPresenter instance = new HomeMerchantListPresenter(modelProvider.get(), viewProvider.get());
    // The writes run in the order error handler, application, image loader, app manager, unlike
    // the order in injectMembers. Each setter is a plain assignment, so the order does not change
    // the final field values.
    HomeMerchantListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeMerchantListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader fills the imageLoader field and injectAppManager fills appManager.
    HomeMerchantListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeMerchantListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
