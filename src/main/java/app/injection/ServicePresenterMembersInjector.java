/*
 * Sets the four framework fields of a ServicePresenter that already exists. injectMembers reads
 * each stored provider once and passes the value to a static setter that writes the field
 * directly. ServicePresenterFactory calls the same static setters right after constructing a
 * presenter, so field assignments changed here take effect on that path too.
 */
package app.injection;

import javax.inject.Provider;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ServicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * A Dagger MembersInjector that fills fields only and relies on the caller to supply the
 * constructed presenter.
 */
public final class ServicePresenterMembersInjector implements dagger.MembersInjector<ServicePresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept for later and no value is requested while the injector is being built.
     */
    public ServicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<ServicePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ServicePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ServicePresenter instance) {
        // The fields are filled in the order error handler, application, image loader, app
        // manager. An exception from a provider leaves the remaining fields unassigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ServicePresenter instance, RxErrorHandler errorHandler){
        // Writes mErrorHandler directly, so the field must stay non-private for this package. Any
        // existing value is replaced.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ServicePresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(ServicePresenter instance, ImageLoader imageLoader2){
        // The value arrives as imageLoader2 and is stored unchanged in imageLoader.
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(ServicePresenter instance, AppManager appManager){
        instance.appManager = appManager;
    }
}
