/*
 * Fills four framework fields on a TerminalScanPresenter that already exists. injectMembers asks
 * each stored provider for one value and hands it to a static setter that writes the field
 * directly. TerminalScanPresenterFactory calls these same setters after constructing a presenter,
 * so any change to a setter affects both paths.
 */
package app.injection;

import javax.inject.Provider;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Implements Dagger's MembersInjector and never constructs the presenter itself.
 */
public final class TerminalScanPresenterMembersInjector implements dagger.MembersInjector<TerminalScanPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is invoked during construction, and values are requested afresh on every
     * injection.
     */
    public TerminalScanPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<TerminalScanPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TerminalScanPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TerminalScanPresenter instance) {
        // Sets the fields in a fixed order. An exception from a provider leaves the remaining
        // fields unassigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(TerminalScanPresenter instance, RxErrorHandler errorHandler){
        // A direct assignment to mErrorHandler, which must remain non-private for this package. A
        // repeated call overwrites the earlier value.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TerminalScanPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(TerminalScanPresenter instance, ImageLoader imageLoader2){
        // The imageLoader2 parameter is stored as is in imageLoader.
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(TerminalScanPresenter instance, AppManager appManager){
        instance.appManager = appManager;
    }
}
