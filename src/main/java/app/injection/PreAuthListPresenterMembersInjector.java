/*
 * Assigns four dependencies to a PreAuthListPresenter after it has been constructed: the
 * AppManager, the Application, the RxErrorHandler and the ImageLoader. The providers are stored in
 * the constructor. Each injectMembers call asks every provider for a value and passes it to a
 * static setter that makes one field assignment. The setters are static, so code that already has
 * the values can skip the injector instance.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PreAuthListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PreAuthListPresenterMembersInjector implements MembersInjector<PreAuthListPresenter> {
    /**
     * The AppManager arrives through serviceProvider and the ImageLoader through configProvider.
     */
    private final Provider<AppManager> serviceProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> configProvider;

    public PreAuthListPresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Returns a new injector for each call.
     */
    public static MembersInjector<PreAuthListPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        return new PreAuthListPresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
    }

    /**
     * Reads and writes app manager, application, error handler, image loader in that order. A null
     * instance fails at the first assignment, with the later providers left unread.
     */
    @Override
    public void injectMembers(PreAuthListPresenter instance) {
        injectAppManager(instance, serviceProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, configProvider.get());
    }

    /**
     * A bare assignment, so a null value clears the field. The field has to remain public to be
     * reachable from this package.
     */
    public static void injectAppManager(PreAuthListPresenter instance, AppManager service) {
        instance.appManager = service;
    }

    public static void injectApplication(PreAuthListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PreAuthListPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(PreAuthListPresenter instance, ImageLoader config) {
        instance.imageLoader = config;
    }
}
