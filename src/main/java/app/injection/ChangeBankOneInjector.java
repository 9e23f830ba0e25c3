/*
 * Writes four framework fields into a ChangeBankOnePresenter: mErrorHandler, application,
 * imageLoader and appManager. injectMembers fetches one value from each stored Provider and passes
 * it to the matching static setter. ChangeBankOneFactory calls the same static setters after
 * constructing a presenter, so a renamed presenter field must be updated here for both paths to
 * keep working.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangeBankOneInjector implements MembersInjector<ChangeBankOnePresenter> {


    /**
     * Held unresolved and read only inside injectMembers, so every injection asks each provider
     * again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The arguments are stored without null checks. A null provider fails only when injectMembers
     * calls get() on it.
     */
    public ChangeBankOneInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ChangeBankOnePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ChangeBankOneInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ChangeBankOnePresenter instance) {
        // The order is error handler, application, image loader, app manager. If a provider
        // throws, the fields before it stay assigned and the ones after it are left untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ChangeBankOnePresenter registerPresenter, RxErrorHandler errorHandler) {
        // Direct assignment: a null value is stored as is, and a null presenter throws a
        // NullPointerException.
        registerPresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ChangeBankOnePresenter registerPresenter, Application application) {
        registerPresenter.application = application;
    }

    public static void injectImageLoader(ChangeBankOnePresenter registerPresenter, ImageLoader imageLoader) {
        registerPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(ChangeBankOnePresenter registerPresenter, AppManager appManager) {
        registerPresenter.appManager = appManager;
    }
}
