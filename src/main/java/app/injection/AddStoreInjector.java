/*
 * Sets four framework fields on an AddStorePresenter that has already been built: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. injectMembers pulls one value
 * from each stored Provider and passes it to the matching static setter, which writes one field.
 * The static setters need no injector instance, so code that constructs a presenter itself can
 * call them directly.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddStorePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddStoreInjector implements MembersInjector<AddStorePresenter> {


    /**
     * Providers are kept unresolved, and nothing is fetched until injectMembers runs. Each call
     * therefore asks every provider again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The arguments are not checked for null. A null provider fails with a NullPointerException
     * only later, when injectMembers calls get() on it.
     */
    public AddStoreInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<AddStorePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddStoreInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(AddStorePresenter instance) {
        // Providers are queried in this order. If one throws, the fields set by the earlier lines
        // stay set and the later fields keep their old values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(AddStorePresenter addStorePresenter, RxErrorHandler errorHandler) {
        // A plain field write with no check: a null errorHandler is stored as given, and a null
        // presenter throws a NullPointerException.
        addStorePresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AddStorePresenter addStorePresenter, Application application) {
        addStorePresenter.application = application;
    }

    public static void injectImageLoader(AddStorePresenter addStorePresenter, ImageLoader imageLoader) {
        addStorePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(AddStorePresenter addStorePresenter, AppManager appManager) {
        addStorePresenter.appManager = appManager;
    }
}
