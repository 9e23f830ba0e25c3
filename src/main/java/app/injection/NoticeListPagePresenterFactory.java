package app.injection;

import app.contract.NoticeListModel2;
import app.contract.NoticeListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.NoticeListPagePresenter;
import com.belrorio.dzb.mvp.presenter.NoticeListPageMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Each get() yields a new NoticeListPagePresenter. This class holds only providers and keeps no
 * built instance.
 */
public final class NoticeListPagePresenterFactory implements dagger.internal.Factory<NoticeListPagePresenter> {
    private final javax.inject.Provider<NoticeListModel2> repositoryProvider;
    private final javax.inject.Provider<NoticeListView> dataSourceProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public NoticeListPagePresenterFactory(javax.inject.Provider<NoticeListModel2> repositoryProvider,
                                          javax.inject.Provider<NoticeListView> dataSourceProvider,
                                          javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                          javax.inject.Provider<Application> applicationProvider,
                                          javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                          javax.inject.Provider<AppManager> appManagerProvider) {
        // Stores the providers without calling them, so creating this factory triggers no lookups.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NoticeListPagePresenter get() {
        // Delegates to the static method so that get() and provideInstance build presenters the
        // same way.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPagePresenterFactory newInstance(javax.inject.Provider<NoticeListModel2> repositoryProvider,
                                                             javax.inject.Provider<NoticeListView> dataSourceProvider,
                                                             javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                             javax.inject.Provider<Application> applicationProvider,
                                                             javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                             javax.inject.Provider<AppManager> appManagerProvider) {
        // Equivalent to the constructor, with the same argument order.
        return new NoticeListPagePresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPagePresenter provideInstance(javax.inject.Provider<NoticeListModel2> repositoryProvider,
                                                          javax.inject.Provider<NoticeListView> dataSourceProvider,
                                                          javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                          javax.inject.Provider<Application> applicationProvider,
                                                          javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                          javax.inject.Provider<AppManager> appManagerProvider) {
        // Constructor arguments are resolved first. The injected fields below are set only after
        // it returns, so the constructor cannot rely on them.
        NoticeListPagePresenter instance = new NoticeListPagePresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Providers are read in this fixed order. If one throws, the partly wired presenter is
        // discarded.
        NoticeListPageMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoticeListPageMembersInjector.injectApplication(instance, applicationProvider.get());
        NoticeListPageMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoticeListPageMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
