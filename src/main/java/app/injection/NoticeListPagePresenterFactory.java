package app.injection;

import app.contract.NoticeListModel2;
import app.contract.NoticeListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.NoticeListPagePresenter;
import com.belrorio.dzb.mvp.presenter.NoticeListPageMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Each get() yields a new NoticeListPagePresenter. This class holds only providers and keeps no
 * built instance.
 */
public final class NoticeListPagePresenterFactory implements x5.b_2<NoticeListPagePresenter> {
    private final y5.a_2<NoticeListModel2> repositoryProvider;
    private final y5.a_2<NoticeListView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public NoticeListPagePresenterFactory(y5.a_2<NoticeListModel2> repositoryProvider,
                                          y5.a_2<NoticeListView> dataSourceProvider,
                                          y5.a_2<RxErrorHandler> errorHandlerProvider,
                                          y5.a_2<Application> applicationProvider,
                                          y5.a_2<c_2> imageLoaderProvider,
                                          y5.a_2<d_2> appManagerProvider) {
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

    public static NoticeListPagePresenterFactory newInstance(y5.a_2<NoticeListModel2> repositoryProvider,
                                                             y5.a_2<NoticeListView> dataSourceProvider,
                                                             y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                             y5.a_2<Application> applicationProvider,
                                                             y5.a_2<c_2> imageLoaderProvider,
                                                             y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the same argument order.
        return new NoticeListPagePresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPagePresenter provideInstance(y5.a_2<NoticeListModel2> repositoryProvider,
                                                          y5.a_2<NoticeListView> dataSourceProvider,
                                                          y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                          y5.a_2<Application> applicationProvider,
                                                          y5.a_2<c_2> imageLoaderProvider,
                                                          y5.a_2<d_2> appManagerProvider) {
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
