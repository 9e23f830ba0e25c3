/*
 * Fills four framework fields of a DataFilterListGroupPresenter from stored providers.
 * injectMembers resolves each provider and delegates to a static setter that performs a single
 * field write. DataFilterListGroupFactory reuses those static setters right after calling the
 * presenter's constructor, so the setters serve both the member-injection path and the factory
 * path.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListGroupPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DataFilterListGroupInjector implements MembersInjector<DataFilterListGroupPresenter> {


    /**
     * Resolved lazily, once per injectMembers call, not at construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without validating them. A null provider only fails when injectMembers
     * runs.
     */
    public DataFilterListGroupInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<DataFilterListGroupPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DataFilterListGroupInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DataFilterListGroupPresenter instance) {
        // Runs in a fixed order. If a later provider throws, the fields set by the earlier calls
        // remain on the instance.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(DataFilterListGroupPresenter registerPresenter, RxErrorHandler errorHandler) {
        // A bare assignment to mErrorHandler. The other three setters assign fields without the m
        // prefix.
        registerPresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(DataFilterListGroupPresenter registerPresenter, Application application) {
        registerPresenter.application = application;
    }

    public static void injectImageLoader(DataFilterListGroupPresenter registerPresenter, ImageLoader imageLoader) {
        registerPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(DataFilterListGroupPresenter registerPresenter, AppManager appManager) {
        registerPresenter.appManager = appManager;
    }
}
