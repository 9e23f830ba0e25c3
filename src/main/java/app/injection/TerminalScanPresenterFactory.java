/*
 * Builds TerminalScanPresenter instances for Dagger. get() forwards the six saved providers to the
 * static provideInstance. That method constructs the presenter from the MachineBindModel and
 * ResultView values and then calls TerminalScanPresenterMembersInjector's static setters. Those
 * setters assign mErrorHandler, application, imageLoader and appManager. Only provider references
 * are held, so each request creates a new presenter.
 */
package app.injection;

import app.contract.MachineBindModel;
import app.contract.ResultView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * The Dagger component calls get() on this Factory whenever a TerminalScanPresenter is needed.
 */
public final class TerminalScanPresenterFactory implements dagger.internal.Factory<TerminalScanPresenter> {
    /**
     * Supplies the MachineBindModel passed first to the constructor.
     */
    private final javax.inject.Provider<MachineBindModel> repositoryProvider;
    /**
     * Supplies the ResultView passed second to the constructor.
     */
    private final javax.inject.Provider<ResultView> dataSourceProvider;
    /**
     * The last four providers are used only after construction, through the injector's static
     * setters.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public TerminalScanPresenterFactory(javax.inject.Provider<MachineBindModel> repositoryProvider,
                                        javax.inject.Provider<ResultView> dataSourceProvider,
                                        javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                        javax.inject.Provider<Application> applicationProvider,
                                        javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                        javax.inject.Provider<AppManager> appManagerProvider) {
        // Keeps the providers without calling or checking them. A null provider fails later with
        // NullPointerException inside provideInstance.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TerminalScanPresenter get() {
        // Uses the stored providers in the static build path, so wiring is defined in one place.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TerminalScanPresenterFactory newInstance(javax.inject.Provider<MachineBindModel> repositoryProvider,
                                                           javax.inject.Provider<ResultView> dataSourceProvider,
                                                           javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                           javax.inject.Provider<Application> applicationProvider,
                                                           javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                           javax.inject.Provider<AppManager> appManagerProvider) {
        // A static alternative to the constructor with identical effect.
        return new TerminalScanPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TerminalScanPresenter provideInstance(javax.inject.Provider<MachineBindModel> repositoryProvider,
                                                        javax.inject.Provider<ResultView> dataSourceProvider,
                                                        javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                        javax.inject.Provider<Application> applicationProvider,
                                                        javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                        javax.inject.Provider<AppManager> appManagerProvider) {
        // The constructor runs before the four setters. TerminalScanPresenter's constructor
        // therefore sees its injected fields still unset.
        TerminalScanPresenter instance = new TerminalScanPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // These are the same static setters that
        // TerminalScanPresenterMembersInjector.injectMembers uses. If a provider throws, the build
        // stops and the instance is discarded.
        TerminalScanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TerminalScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TerminalScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TerminalScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
