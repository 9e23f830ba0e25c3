package app.injection;

import app.contract.SmsModel;
import app.contract.ExtraView2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GestureUnlockPresenter;
import com.belrorio.dzb.mvp.presenter.GestureUnlockMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Returns a new GestureUnlockPresenter from every get(). The factory keeps providers only, never a
 * built instance.
 */
public final class GestureUnlockPresenterFactory implements x5.b_2<GestureUnlockPresenter> {
    private final y5.a_2<SmsModel> repositoryProvider;
    private final y5.a_2<ExtraView2> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public GestureUnlockPresenterFactory(y5.a_2<SmsModel> repositoryProvider,
                                         y5.a_2<ExtraView2> dataSourceProvider,
                                         y5.a_2<RxErrorHandler> errorHandlerProvider,
                                         y5.a_2<Application> applicationProvider,
                                         y5.a_2<c_2> imageLoaderProvider,
                                         y5.a_2<d_2> appManagerProvider) {
        // Storing the providers resolves nothing, so constructing the factory has no side effects
        // on them.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GestureUnlockPresenter get() {
        // Each call goes through the static builder and asks all six providers again.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static GestureUnlockPresenterFactory newInstance(y5.a_2<SmsModel> repositoryProvider,
                                                            y5.a_2<ExtraView2> dataSourceProvider,
                                                            y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                            y5.a_2<Application> applicationProvider,
                                                            y5.a_2<c_2> imageLoaderProvider,
                                                            y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the parameters kept in the same order.
        return new GestureUnlockPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static GestureUnlockPresenter provideInstance(y5.a_2<SmsModel> repositoryProvider,
                                                         y5.a_2<ExtraView2> dataSourceProvider,
                                                         y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                         y5.a_2<Application> applicationProvider,
                                                         y5.a_2<c_2> imageLoaderProvider,
                                                         y5.a_2<d_2> appManagerProvider) {
        // Only the repository and data source are available inside the constructor. The four
        // fields injected below are set only after it returns.
        GestureUnlockPresenter instance = new GestureUnlockPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Providers are read strictly in this order. If one throws, the partly wired presenter is
        // discarded and nothing is returned.
        GestureUnlockMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GestureUnlockMembersInjector.injectApplication(instance, applicationProvider.get());
        GestureUnlockMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GestureUnlockMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
