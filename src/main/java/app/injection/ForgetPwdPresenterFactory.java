package app.injection;

import app.contract.ForgetPwdModel2;
import app.contract.ForgetView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ForgetPwdPresenter;
import com.belrorio.dzb.mvp.presenter.ForgetPwdMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Every get() returns a newly built ForgetPwdPresenter. This factory never caches one.
 */
public final class ForgetPwdPresenterFactory implements x5.b_2<ForgetPwdPresenter> {
    private final y5.a_2<ForgetPwdModel2> repositoryProvider;
    private final y5.a_2<ForgetView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public ForgetPwdPresenterFactory(y5.a_2<ForgetPwdModel2> repositoryProvider,
                                     y5.a_2<ForgetView> dataSourceProvider,
                                     y5.a_2<RxErrorHandler> errorHandlerProvider,
                                     y5.a_2<Application> applicationProvider,
                                     y5.a_2<c_2> imageLoaderProvider,
                                     y5.a_2<d_2> appManagerProvider) {
        // Providers are kept unread. A null one is only detected when get() calls it.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        // Uses the same static path as external callers, so all six providers are asked again each
        // time.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ForgetPwdPresenterFactory newInstance(y5.a_2<ForgetPwdModel2> repositoryProvider,
                                                        y5.a_2<ForgetView> dataSourceProvider,
                                                        y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                        y5.a_2<Application> applicationProvider,
                                                        y5.a_2<c_2> imageLoaderProvider,
                                                        y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the same parameter order.
        return new ForgetPwdPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ForgetPwdPresenter provideInstance(y5.a_2<ForgetPwdModel2> repositoryProvider,
                                                     y5.a_2<ForgetView> dataSourceProvider,
                                                     y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                     y5.a_2<Application> applicationProvider,
                                                     y5.a_2<c_2> imageLoaderProvider,
                                                     y5.a_2<d_2> appManagerProvider) {
        // The constructor sees only the repository and data source. The injected fields below are
        // still unset during construction.
        ForgetPwdPresenter instance = new ForgetPwdPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Injection order is error handler, application, imageLoader, appManager. If a provider
        // throws partway, the half-wired presenter is discarded.
        ForgetPwdMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ForgetPwdMembersInjector.injectApplication(instance, applicationProvider.get());
        ForgetPwdMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ForgetPwdMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
