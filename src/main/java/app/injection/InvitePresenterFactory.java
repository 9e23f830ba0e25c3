package app.injection;

import app.contract.ForgetModel;
import app.contract.EmptyView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InvitePresenter;
import com.belrorio.dzb.mvp.presenter.InviteMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Builds a new InvitePresenter on every get(). Nothing is cached here, so any sharing must come
 * from the providers passed in.
 */
public final class InvitePresenterFactory implements dagger.internal.Factory<InvitePresenter> {
    private final javax.inject.Provider<ForgetModel> repositoryProvider;
    private final javax.inject.Provider<EmptyView> dataSourceProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public InvitePresenterFactory(javax.inject.Provider<ForgetModel> repositoryProvider,
                                  javax.inject.Provider<EmptyView> dataSourceProvider,
                                  javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                  javax.inject.Provider<Application> applicationProvider,
                                  javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                  javax.inject.Provider<AppManager> appManagerProvider) {
        // Providers are only stored and none is read until get(). A null provider therefore fails
        // with NullPointerException there, not here.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public InvitePresenter get() {
        // Each call asks all six providers again, giving a fresh presenter wired with whatever
        // they return now.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static InvitePresenterFactory newInstance(javax.inject.Provider<ForgetModel> repositoryProvider,
                                                     javax.inject.Provider<EmptyView> dataSourceProvider,
                                                     javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                     javax.inject.Provider<Application> applicationProvider,
                                                     javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                     javax.inject.Provider<AppManager> appManagerProvider) {
        // Equivalent to the constructor, with the arguments kept in the same order.
        return new InvitePresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static InvitePresenter provideInstance(javax.inject.Provider<ForgetModel> repositoryProvider,
                                                  javax.inject.Provider<EmptyView> dataSourceProvider,
                                                  javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                  javax.inject.Provider<Application> applicationProvider,
                                                  javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                  javax.inject.Provider<AppManager> appManagerProvider) {
        // The constructor receives the repository and data source first. The four fields below are
        // not yet injected while it runs, so it must not use them.
        InvitePresenter instance = new InvitePresenter(repositoryProvider.get(), dataSourceProvider.get());
        // If any later provider throws, the partly wired instance is dropped and nothing is
        // returned.
        InviteMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InviteMembersInjector.injectApplication(instance, applicationProvider.get());
        InviteMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InviteMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
