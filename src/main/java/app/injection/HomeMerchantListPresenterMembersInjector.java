/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader into a
 * HomeMerchantListPresenter after it has been constructed. The constructor keeps four providers,
 * and injectMembers reads one value from each and passes it to a static setter that assigns one
 * field. HomeMerchantListPresenterFactory calls these same static setters directly on each
 * presenter it builds, so changing a setter changes both paths.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.HomeMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeMerchantListPresenterMembersInjector implements MembersInjector<HomeMerchantListPresenter> {

    /**
     * serviceProvider holds the AppManager provider and configProvider the ImageLoader provider,
     * whatever their names suggest.
     */
    private final Provider<AppManager> serviceProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> configProvider;

    public HomeMerchantListPresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Creates a fresh injector on every call, with no caching.
     */
    public static MembersInjector<HomeMerchantListPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        return new HomeMerchantListPresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
    }

    /**
     * Values are read and written in the order app manager, application, error handler, image
     * loader. Calling this again reads the providers again and overwrites all four fields.
     */
    @Override
    public void injectMembers(HomeMerchantListPresenter instance) {
        injectAppManager(instance, serviceProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, configProvider.get());
    }

    /**
     * A single assignment with no null check. The field must be public because the presenter is
     * declared in a different package.
     */
    public static void injectAppManager(HomeMerchantListPresenter instance, AppManager service) {
        instance.appManager = service;
    }

    public static void injectApplication(HomeMerchantListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(HomeMerchantListPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(HomeMerchantListPresenter instance, ImageLoader config) {
        instance.imageLoader = config;
    }


}
