/*
 * Writes four framework fields into a RoleEditPresenter from stored providers. injectMembers
 * resolves each provider in turn and delegates to the matching static setter. RoleEditFactory
 * calls the same static setters after constructing a presenter, so both the factory path and the
 * member-injection path depend on the field names used here.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RoleEditInjector implements MembersInjector<RoleEditPresenter> {


    /**
     * Held unresolved, and each one is asked again on every injectMembers call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stored without validation. A null provider fails only at injection time.
     */
    public RoleEditInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<RoleEditPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RoleEditInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(RoleEditPresenter instance) {
        // Order of writes: mErrorHandler, application, imageLoader, appManager. A throwing
        // provider leaves the earlier fields set and the later ones unchanged.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(RoleEditPresenter registerPresenter, RxErrorHandler errorHandler) {
        // Plain assignment with no checks. A null presenter throws a NullPointerException.
        registerPresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(RoleEditPresenter registerPresenter, Application application) {
        registerPresenter.application = application;
    }

    public static void injectImageLoader(RoleEditPresenter registerPresenter, ImageLoader imageLoader) {
        registerPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(RoleEditPresenter registerPresenter, AppManager appManager) {
        registerPresenter.appManager = appManager;
    }
}
