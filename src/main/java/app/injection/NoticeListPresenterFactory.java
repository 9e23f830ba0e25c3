package app.injection;

import app.contract.NoticeModel;
import app.contract.NoticeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.NoticeListPresenter;
import com.belrorio.dzb.mvp.presenter.NoticeListMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Builds a separate NoticeListPresenter on each get(). Only the providers are held, never a built
 * presenter.
 */
public final class NoticeListPresenterFactory implements dagger.internal.Factory<NoticeListPresenter> {
    private final javax.inject.Provider<NoticeModel> repositoryProvider;
    private final javax.inject.Provider<NoticeView> dataSourceProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public NoticeListPresenterFactory(javax.inject.Provider<NoticeModel> repositoryProvider,
                                      javax.inject.Provider<NoticeView> dataSourceProvider,
                                      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                      javax.inject.Provider<Application> applicationProvider,
                                      javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                      javax.inject.Provider<AppManager> appManagerProvider) {
        // No provider is invoked here. Lookups are deferred until a presenter is requested.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NoticeListPresenter get() {
        // Re-reads every provider on each call by delegating to the static builder.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPresenterFactory newInstance(javax.inject.Provider<NoticeModel> repositoryProvider,
                                                         javax.inject.Provider<NoticeView> dataSourceProvider,
                                                         javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                         javax.inject.Provider<Application> applicationProvider,
                                                         javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                         javax.inject.Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor with these arguments in the same order.
        return new NoticeListPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPresenter provideInstance(javax.inject.Provider<NoticeModel> repositoryProvider,
                                                      javax.inject.Provider<NoticeView> dataSourceProvider,
                                                      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                      javax.inject.Provider<Application> applicationProvider,
                                                      javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                      javax.inject.Provider<AppManager> appManagerProvider) {
        // The repository and data source are passed in first. The four injected fields stay unset
        // until after the constructor returns, so it cannot rely on them.
        NoticeListPresenter instance = new NoticeListPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Each provider is read once per presenter, in this order. A throw from any of them leaves
        // nothing returned.
        NoticeListMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoticeListMembersInjector.injectApplication(instance, applicationProvider.get());
        NoticeListMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoticeListMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
