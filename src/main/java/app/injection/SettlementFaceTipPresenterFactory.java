/*
 * Produces SettlementFaceTipPresenter objects. The six providers are saved by the constructor and
 * read only when get() calls the static provideInstance. That method passes the SettingsModel3 and
 * FaceIdentifyView values to the presenter constructor. It then applies the four framework values
 * through SettlementFaceTipPresenterMembersInjector, which writes mErrorHandler, mApplication,
 * mImageLoader and mAppManager. No presenter is kept, so each call returns a new one.
 */
package app.injection;

import app.contract.SettingsModel3;
import app.contract.FaceIdentifyView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementFaceTipPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * The Dagger component asks this Factory for a SettlementFaceTipPresenter through get().
 */
public final class SettlementFaceTipPresenterFactory implements dagger.internal.Factory<SettlementFaceTipPresenter> {
    /**
     * Provides the SettingsModel3 that becomes the first constructor argument.
     */
    private final javax.inject.Provider<SettingsModel3> repositoryProvider;
    /**
     * Provides the FaceIdentifyView that becomes the second constructor argument.
     */
    private final javax.inject.Provider<FaceIdentifyView> dataSourceProvider;
    /**
     * These four providers are consulted only after the presenter exists, one per setter.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public SettlementFaceTipPresenterFactory(javax.inject.Provider<SettingsModel3> repositoryProvider,
                                             javax.inject.Provider<FaceIdentifyView> dataSourceProvider,
                                             javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                             javax.inject.Provider<Application> applicationProvider,
                                             javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                             javax.inject.Provider<AppManager> appManagerProvider) {
        // No provider is touched during construction, so a misconfigured provider is detected only
        // when a presenter is first requested.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SettlementFaceTipPresenter get() {
        // Both the instance path and the static path end in provideInstance. For example, two
        // get() calls create two presenters and read all six providers twice.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SettlementFaceTipPresenterFactory newInstance(javax.inject.Provider<SettingsModel3> repositoryProvider,
                                                                javax.inject.Provider<FaceIdentifyView> dataSourceProvider,
                                                                javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                                javax.inject.Provider<Application> applicationProvider,
                                                                javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                                javax.inject.Provider<AppManager> appManagerProvider) {
        // Wraps the providers in a new factory without checking them.
        return new SettlementFaceTipPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SettlementFaceTipPresenter provideInstance(javax.inject.Provider<SettingsModel3> repositoryProvider,
                                                             javax.inject.Provider<FaceIdentifyView> dataSourceProvider,
                                                             javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                             javax.inject.Provider<Application> applicationProvider,
                                                             javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                             javax.inject.Provider<AppManager> appManagerProvider) {
        // The presenter is constructed before its injected fields exist, so its constructor cannot
        // rely on mErrorHandler, mApplication, mImageLoader or mAppManager.
        SettlementFaceTipPresenter instance = new SettlementFaceTipPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // These static setters belong to the sibling injector in this package and write the fields
        // directly. A provider that throws here stops the build and no presenter is returned.
        SettlementFaceTipPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettlementFaceTipPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SettlementFaceTipPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SettlementFaceTipPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
