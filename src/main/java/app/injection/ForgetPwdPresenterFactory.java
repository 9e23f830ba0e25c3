/*
 * Produces ForgetPwdPresenter instances on demand. The constructor only records six providers, and
 * get() hands them to the static provideInstance. That method builds the presenter from the
 * ForgetPwdModel2 and ForgetView values and then feeds the remaining four values through
 * ForgetPwdMembersInjector's static setters. The only state the factory holds is the provider
 * references, so calls to get() do not affect each other.
 */
package app.injection;

import app.contract.ForgetPwdModel2;
import app.contract.ForgetView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ForgetPwdPresenter;
import com.belrorio.dzb.mvp.presenter.ForgetPwdMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * As a Dagger Factory, get() is called by the component each time a ForgetPwdPresenter is
 * requested, and each call constructs a new one.
 */
public final class ForgetPwdPresenterFactory implements dagger.internal.Factory<ForgetPwdPresenter> {
    /**
     * Typed as ForgetPwdModel2 and passed as the first constructor argument.
     */
    private final javax.inject.Provider<ForgetPwdModel2> repositoryProvider;
    /**
     * Typed as ForgetView and passed as the second constructor argument. Its value is read after
     * the repository provider's.
     */
    private final javax.inject.Provider<ForgetView> dataSourceProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ForgetPwdPresenterFactory(javax.inject.Provider<ForgetPwdModel2> repositoryProvider,
                                     javax.inject.Provider<ForgetView> dataSourceProvider,
                                     javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                     javax.inject.Provider<Application> applicationProvider,
                                     javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                     javax.inject.Provider<AppManager> appManagerProvider) {
        // Plain assignments with no validation. Null providers are accepted here and only fail
        // later, with NullPointerException, when provideInstance dereferences them.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        // Reuses the static builder, so changing how the presenter is assembled only needs editing
        // provideInstance.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ForgetPwdPresenterFactory newInstance(javax.inject.Provider<ForgetPwdModel2> repositoryProvider,
                                                        javax.inject.Provider<ForgetView> dataSourceProvider,
                                                        javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                        javax.inject.Provider<Application> applicationProvider,
                                                        javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                        javax.inject.Provider<AppManager> appManagerProvider) {
        // Static creation point equivalent to calling the constructor directly.
        return new ForgetPwdPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ForgetPwdPresenter provideInstance(javax.inject.Provider<ForgetPwdModel2> repositoryProvider,
                                                     javax.inject.Provider<ForgetView> dataSourceProvider,
                                                     javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                     javax.inject.Provider<Application> applicationProvider,
                                                     javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                     javax.inject.Provider<AppManager> appManagerProvider) {
        // Construction must come first because the four setters below need an existing object.
        // Values they supply are absent while the ForgetPwdPresenter constructor itself runs.
        ForgetPwdPresenter instance = new ForgetPwdPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // The order of the four setter calls fixes the order in which the providers are asked. A
        // throwing provider stops the rest and no presenter is returned.
        ForgetPwdMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ForgetPwdMembersInjector.injectApplication(instance, applicationProvider.get());
        ForgetPwdMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ForgetPwdMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
