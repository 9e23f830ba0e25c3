/*
 * Produces SettlementChangeRecordPresenter objects on demand. The factory holds six providers, and
 * get forwards them to the static provideInstance. That method constructs the presenter from a
 * SettlementRecordModel2 and a SettlementChangeView. It then passes the error handler,
 * Application, ImageLoader and AppManager in turn to SettlementChangeRecordInjector's static
 * methods. Because each provider is called on every build, whether two presenters share a
 * dependency depends only on those providers.
 */
package app.injection;

import app.contract.SettlementChangeView;
import app.contract.SettlementRecordModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementChangeRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettlementChangeRecordPresenterFactory implements Factory<SettlementChangeRecordPresenter> {
    /**
     * Provides the SettlementRecordModel2 used as the first constructor argument.
     */
    private final Provider<SettlementRecordModel2> modelProvider;

    /**
     * Provides the SettlementChangeView used as the second constructor argument.
     */
    private final Provider<SettlementChangeView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SettlementChangeRecordPresenterFactory(
            Provider<SettlementRecordModel2> modelProvider,
            Provider<SettlementChangeView> serviceProvider,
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
    public SettlementChangeRecordPresenter get() {
        // Never reuses a presenter; two calls give two objects.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SettlementChangeRecordPresenterFactory create(
            Provider<SettlementRecordModel2> modelProvider,
            Provider<SettlementChangeView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Stores the providers without fetching from them.
        return new SettlementChangeRecordPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static SettlementChangeRecordPresenter provideInstance(
            Provider<SettlementRecordModel2> modelProvider,
            Provider<SettlementChangeView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model is fetched before the view; an exception from either prevents construction.
        SettlementChangeRecordPresenter instanceNew =
                new SettlementChangeRecordPresenter(modelProvider.get(), serviceProvider.get());
        // Injection follows construction in a fixed order; if a later provider fails, the
        // presenter is dropped and the exception reaches the caller.
        SettlementChangeRecordInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        SettlementChangeRecordInjector.injectApplication(instanceNew, applicationProvider.get());
        SettlementChangeRecordInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        SettlementChangeRecordInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
