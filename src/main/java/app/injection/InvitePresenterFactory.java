package app.injection;

import app.contract.ForgetModel;
import app.contract.EmptyView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InvitePresenter;
import com.belrorio.dzb.mvp.presenter.InviteMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Builds a new InvitePresenter on every get(). Nothing is cached here, so any sharing must come
 * from the providers passed in.
 */
public final class InvitePresenterFactory implements x5.b_2<InvitePresenter> {
    private final y5.a_2<ForgetModel> repositoryProvider;
    private final y5.a_2<EmptyView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public InvitePresenterFactory(y5.a_2<ForgetModel> repositoryProvider,
                                  y5.a_2<EmptyView> dataSourceProvider,
                                  y5.a_2<RxErrorHandler> errorHandlerProvider,
                                  y5.a_2<Application> applicationProvider,
                                  y5.a_2<c_2> imageLoaderProvider,
                                  y5.a_2<d_2> appManagerProvider) {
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

    public static InvitePresenterFactory newInstance(y5.a_2<ForgetModel> repositoryProvider,
                                                     y5.a_2<EmptyView> dataSourceProvider,
                                                     y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                     y5.a_2<Application> applicationProvider,
                                                     y5.a_2<c_2> imageLoaderProvider,
                                                     y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the arguments kept in the same order.
        return new InvitePresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static InvitePresenter provideInstance(y5.a_2<ForgetModel> repositoryProvider,
                                                  y5.a_2<EmptyView> dataSourceProvider,
                                                  y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                  y5.a_2<Application> applicationProvider,
                                                  y5.a_2<c_2> imageLoaderProvider,
                                                  y5.a_2<d_2> appManagerProvider) {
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
