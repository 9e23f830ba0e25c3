/*
 * Assembles GestureUnlockPresenter objects from six stored providers. get() routes to the static
 * provideInstance, which reads each provider exactly once. It passes the SmsModel and ExtraView2
 * values to the presenter constructor and the other four to GestureUnlockMembersInjector's static
 * setters. Nothing is cached, so three get() calls create three separate presenters and read each
 * provider three times.
 */
package app.injection;

import app.contract.SmsModel;
import app.contract.ExtraView2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GestureUnlockPresenter;
import com.belrorio.dzb.mvp.presenter.GestureUnlockMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * The Dagger component uses this Factory whenever it needs a GestureUnlockPresenter. The factory
 * itself never reuses a presenter it has built.
 */
public final class GestureUnlockPresenterFactory implements dagger.internal.Factory<GestureUnlockPresenter> {
    /**
     * Supplies the SmsModel given to the constructor first.
     */
    private final javax.inject.Provider<SmsModel> repositoryProvider;
    /**
     * Supplies the ExtraView2 given to the constructor second.
     */
    private final javax.inject.Provider<ExtraView2> dataSourceProvider;
    /**
     * The remaining four providers serve the post-construction setters, in the order they are
     * declared here.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public GestureUnlockPresenterFactory(javax.inject.Provider<SmsModel> repositoryProvider,
                                         javax.inject.Provider<ExtraView2> dataSourceProvider,
                                         javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                         javax.inject.Provider<Application> applicationProvider,
                                         javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                         javax.inject.Provider<AppManager> appManagerProvider) {
        // The providers are just kept for later. Nothing is fetched at construction time, so
        // creating the factory is cheap and cannot fail because of a provider.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GestureUnlockPresenter get() {
        // The same path as the static entry point, using this factory's providers.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static GestureUnlockPresenterFactory newInstance(javax.inject.Provider<SmsModel> repositoryProvider,
                                                            javax.inject.Provider<ExtraView2> dataSourceProvider,
                                                            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                            javax.inject.Provider<Application> applicationProvider,
                                                            javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                            javax.inject.Provider<AppManager> appManagerProvider) {
        // Returns a new factory wrapping the given providers. It performs no null checks.
        return new GestureUnlockPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static GestureUnlockPresenter provideInstance(javax.inject.Provider<SmsModel> repositoryProvider,
                                                         javax.inject.Provider<ExtraView2> dataSourceProvider,
                                                         javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                         javax.inject.Provider<Application> applicationProvider,
                                                         javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                         javax.inject.Provider<AppManager> appManagerProvider) {
        // Both constructor arguments are obtained before the object exists. The four setter values
        // are applied only after the constructor returns, so they are unavailable during
        // construction.
        GestureUnlockPresenter instance = new GestureUnlockPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Each setter receives a freshly requested provider value. A failure in any provider
        // aborts the build and discards this instance.
        GestureUnlockMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GestureUnlockMembersInjector.injectApplication(instance, applicationProvider.get());
        GestureUnlockMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GestureUnlockMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
