package app.injection;

import app.contract.TransactionBaseModel;
import app.contract.AuthBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ServicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Produces a fresh ServicePresenter on every get(). Any reuse depends on the providers given here.
 */
public final class ServicePresenterFactory implements x5.b_2<ServicePresenter> {
    private final y5.a_2<TransactionBaseModel> repositoryProvider;
    private final y5.a_2<AuthBaseView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public ServicePresenterFactory(y5.a_2<TransactionBaseModel> repositoryProvider,
                                   y5.a_2<AuthBaseView> dataSourceProvider,
                                   y5.a_2<RxErrorHandler> errorHandlerProvider,
                                   y5.a_2<Application> applicationProvider,
                                   y5.a_2<c_2> imageLoaderProvider,
                                   y5.a_2<d_2> appManagerProvider) {
        // Only keeps references. No provider is called until a presenter is requested.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ServicePresenter get() {
        // All six providers are queried again on each call.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ServicePresenterFactory newInstance(y5.a_2<TransactionBaseModel> repositoryProvider,
                                                      y5.a_2<AuthBaseView> dataSourceProvider,
                                                      y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                      y5.a_2<Application> applicationProvider,
                                                      y5.a_2<c_2> imageLoaderProvider,
                                                      y5.a_2<d_2> appManagerProvider) {
        // Has the same effect as the constructor, with the argument order unchanged.
        return new ServicePresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ServicePresenter provideInstance(y5.a_2<TransactionBaseModel> repositoryProvider,
                                                   y5.a_2<AuthBaseView> dataSourceProvider,
                                                   y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                   y5.a_2<Application> applicationProvider,
                                                   y5.a_2<c_2> imageLoaderProvider,
                                                   y5.a_2<d_2> appManagerProvider) {
        // The constructor runs before field injection, so it sees the repository and data source
        // but not the four injected fields.
        ServicePresenter instance = new ServicePresenter(repositoryProvider.get(), dataSourceProvider.get());
        // ServicePresenterMembersInjector is resolved from this package and its setters assign
        // fields directly. If any provider throws, no presenter is returned.
        ServicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ServicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ServicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ServicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
