/*
 * Builds ChangePwdPresenter objects for Dagger. The six providers are stored when the factory is
 * made and are only read when get() runs the static provideInstance. That method first constructs
 * the presenter from the AccountModel and CodeView values. It then passes the error handler,
 * application, image loader and app manager, in that order, to the static setters of
 * ChangePwdMembersInjector.
 */
package app.injection;

import app.contract.AccountModel;
import app.contract.CodeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangePwdPresenter;
import com.belrorio.dzb.mvp.presenter.ChangePwdMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Implements Dagger's Factory contract, so a component obtains presenters through get(). Every
 * call yields a distinct object, because provideInstance always uses new.
 */
public final class ChangePwdPresenterFactory implements dagger.internal.Factory<ChangePwdPresenter> {
    /**
     * The first two providers feed the presenter constructor, and the other four feed setters
     * applied after construction. Whether a provider returns a shared or a fresh object depends on
     * its binding, not on this class.
     */
    private final javax.inject.Provider<AccountModel> repositoryProvider;
    private final javax.inject.Provider<CodeView> dataSourceProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ChangePwdPresenterFactory(javax.inject.Provider<AccountModel> repositoryProvider,
                                     javax.inject.Provider<CodeView> dataSourceProvider,
                                     javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                     javax.inject.Provider<Application> applicationProvider,
                                     javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                     javax.inject.Provider<AppManager> appManagerProvider) {
        // Only references are kept and no provider is invoked here. A null provider therefore goes
        // unnoticed until provideInstance calls get() on it and throws NullPointerException.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChangePwdPresenter get() {
        // Delegates with the stored providers, so the instance path and the static path build
        // presenters identically. Two get() calls mean each of the six providers is asked twice.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ChangePwdPresenterFactory newInstance(javax.inject.Provider<AccountModel> repositoryProvider,
                                                        javax.inject.Provider<CodeView> dataSourceProvider,
                                                        javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                        javax.inject.Provider<Application> applicationProvider,
                                                        javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                        javax.inject.Provider<AppManager> appManagerProvider) {
        // Forwards straight to the public constructor with no caching or argument checks.
        return new ChangePwdPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ChangePwdPresenter provideInstance(javax.inject.Provider<AccountModel> repositoryProvider,
                                                     javax.inject.Provider<CodeView> dataSourceProvider,
                                                     javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                     javax.inject.Provider<Application> applicationProvider,
                                                     javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                     javax.inject.Provider<AppManager> appManagerProvider) {
        // The constructor runs before any setter below. Inside ChangePwdPresenter's constructor
        // the four injected values are therefore not yet present, and code that needs them has to
        // run after provideInstance returns.
        ChangePwdPresenter instance = new ChangePwdPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // If this or a later provider throws, the partly filled instance is dropped and the
        // exception propagates. A caller never receives a presenter that is missing some of these
        // four values.
        ChangePwdMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChangePwdMembersInjector.injectApplication(instance, applicationProvider.get());
        ChangePwdMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChangePwdMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
