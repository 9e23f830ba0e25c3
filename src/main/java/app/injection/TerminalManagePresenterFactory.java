/*
 * Builds TerminalManagePresenter objects for Dagger. Six providers are kept from construction or
 * create, and get hands them to the static provideInstance. That method constructs the presenter
 * from a FlagModel and a TerminalListView. It then passes the error handler, Application,
 * ImageLoader and AppManager to TerminalManageInjector's static methods. Every get returns a newly
 * built presenter.
 */
package app.injection;

import app.contract.FlagModel;
import app.contract.TerminalListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TerminalManagePresenterFactory implements Factory<TerminalManagePresenter> {
    /**
     * Provides the FlagModel used as the first constructor argument.
     */
    private final Provider<FlagModel> modelProvider;

    /**
     * Provides the TerminalListView used as the second constructor argument.
     */
    private final Provider<TerminalListView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Accepts providers without null checks; a null one fails only when get is later called.
     */
    public TerminalManagePresenterFactory(
            Provider<FlagModel> modelProvider,
            Provider<TerminalListView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.serviceProvider = serviceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TerminalManagePresenter get() {
        // All six providers are passed through unchanged.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TerminalManagePresenterFactory create(
            Provider<FlagModel> modelProvider,
            Provider<TerminalListView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TerminalManagePresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static TerminalManagePresenter provideInstance(
            Provider<FlagModel> modelProvider,
            Provider<TerminalListView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model is fetched before the view because Java evaluates arguments left to right.
        TerminalManagePresenter instanceNew =
                new TerminalManagePresenter(modelProvider.get(), serviceProvider.get());
        // Field injection follows construction in a fixed order; an exception from any provider
        // here stops the build and no presenter is returned.
        TerminalManageInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        TerminalManageInjector.injectApplication(instanceNew, applicationProvider.get());
        TerminalManageInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        TerminalManageInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
