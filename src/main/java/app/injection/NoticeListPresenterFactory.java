package app.injection;

import app.contract.NoticeModel;
import app.contract.NoticeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.NoticeListPresenter;
import com.belrorio.dzb.mvp.presenter.NoticeListMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Builds a separate NoticeListPresenter on each get(). Only the providers are held, never a built
 * presenter.
 */
public final class NoticeListPresenterFactory implements x5.b_2<NoticeListPresenter> {
    private final y5.a_2<NoticeModel> repositoryProvider;
    private final y5.a_2<NoticeView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public NoticeListPresenterFactory(y5.a_2<NoticeModel> repositoryProvider,
                                      y5.a_2<NoticeView> dataSourceProvider,
                                      y5.a_2<RxErrorHandler> errorHandlerProvider,
                                      y5.a_2<Application> applicationProvider,
                                      y5.a_2<c_2> imageLoaderProvider,
                                      y5.a_2<d_2> appManagerProvider) {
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

    public static NoticeListPresenterFactory newInstance(y5.a_2<NoticeModel> repositoryProvider,
                                                         y5.a_2<NoticeView> dataSourceProvider,
                                                         y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                         y5.a_2<Application> applicationProvider,
                                                         y5.a_2<c_2> imageLoaderProvider,
                                                         y5.a_2<d_2> appManagerProvider) {
        // Equivalent to calling the constructor with these arguments in the same order.
        return new NoticeListPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPresenter provideInstance(y5.a_2<NoticeModel> repositoryProvider,
                                                      y5.a_2<NoticeView> dataSourceProvider,
                                                      y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                      y5.a_2<Application> applicationProvider,
                                                      y5.a_2<c_2> imageLoaderProvider,
                                                      y5.a_2<d_2> appManagerProvider) {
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
