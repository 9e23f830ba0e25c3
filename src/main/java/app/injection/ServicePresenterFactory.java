/*
 * Creates ServicePresenter instances from six stored providers. get() forwards to the static
 * provideInstance, which constructs the presenter from the TransactionBaseModel and AuthBaseView
 * values. It then calls ServicePresenterMembersInjector's static setters, which assign
 * mErrorHandler, application, imageLoader and appManager on the new object. The factory holds only
 * its providers and keeps no presenter between calls.
 */
package app.injection;

import app.contract.TransactionBaseModel;
import app.contract.AuthBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ServicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * The Dagger component calls get() on this Factory to obtain a ServicePresenter, and each call
 * builds a separate object.
 */
public final class ServicePresenterFactory implements dagger.internal.Factory<ServicePresenter> {
    /**
     * Feeds the TransactionBaseModel passed first to the presenter constructor.
     */
    private final javax.inject.Provider<TransactionBaseModel> repositoryProvider;
    /**
     * Feeds the AuthBaseView passed second to the presenter constructor.
     */
    private final javax.inject.Provider<AuthBaseView> dataSourceProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ServicePresenterFactory(javax.inject.Provider<TransactionBaseModel> repositoryProvider,
                                   javax.inject.Provider<AuthBaseView> dataSourceProvider,
                                   javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                   javax.inject.Provider<Application> applicationProvider,
                                   javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                   javax.inject.Provider<AppManager> appManagerProvider) {
        // Providers are stored as given. A null one only surfaces as NullPointerException once
        // provideInstance calls get() on it.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ServicePresenter get() {
        // Shares the single construction path with the static method, so both produce identically
        // wired presenters.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ServicePresenterFactory newInstance(javax.inject.Provider<TransactionBaseModel> repositoryProvider,
                                                      javax.inject.Provider<AuthBaseView> dataSourceProvider,
                                                      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                      javax.inject.Provider<Application> applicationProvider,
                                                      javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                      javax.inject.Provider<AppManager> appManagerProvider) {
        // Creates a factory by calling the constructor and adds no behaviour of its own.
        return new ServicePresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ServicePresenter provideInstance(javax.inject.Provider<TransactionBaseModel> repositoryProvider,
                                                   javax.inject.Provider<AuthBaseView> dataSourceProvider,
                                                   javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                   javax.inject.Provider<Application> applicationProvider,
                                                   javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                   javax.inject.Provider<AppManager> appManagerProvider) {
        // The two constructor values are fetched first. The four fields set below are still unset
        // while ServicePresenter's constructor runs.
        ServicePresenter instance = new ServicePresenter(repositoryProvider.get(), dataSourceProvider.get());
        // These are the same static setters that ServicePresenterMembersInjector.injectMembers
        // uses, so both routes leave the four fields in the same state.
        ServicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ServicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ServicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ServicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
