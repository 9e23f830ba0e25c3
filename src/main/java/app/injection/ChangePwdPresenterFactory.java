package app.injection;

import app.contract.AccountModel;
import app.contract.CodeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangePwdPresenter;
import com.belrorio.dzb.mvp.presenter.ChangePwdMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Each get() gives a new ChangePwdPresenter. Sharing, if any, must come from the providers.
 */
public final class ChangePwdPresenterFactory implements x5.b_2<ChangePwdPresenter> {
    private final y5.a_2<AccountModel> repositoryProvider;
    private final y5.a_2<CodeView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public ChangePwdPresenterFactory(y5.a_2<AccountModel> repositoryProvider,
                                     y5.a_2<CodeView> dataSourceProvider,
                                     y5.a_2<RxErrorHandler> errorHandlerProvider,
                                     y5.a_2<Application> applicationProvider,
                                     y5.a_2<c_2> imageLoaderProvider,
                                     y5.a_2<d_2> appManagerProvider) {
        // Only references are stored. A null provider surfaces as NullPointerException at get().
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChangePwdPresenter get() {
        // Delegates to provideInstance, so every call queries all six providers again.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ChangePwdPresenterFactory newInstance(y5.a_2<AccountModel> repositoryProvider,
                                                        y5.a_2<CodeView> dataSourceProvider,
                                                        y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                        y5.a_2<Application> applicationProvider,
                                                        y5.a_2<c_2> imageLoaderProvider,
                                                        y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the argument order unchanged.
        return new ChangePwdPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ChangePwdPresenter provideInstance(y5.a_2<AccountModel> repositoryProvider,
                                                     y5.a_2<CodeView> dataSourceProvider,
                                                     y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                     y5.a_2<Application> applicationProvider,
                                                     y5.a_2<c_2> imageLoaderProvider,
                                                     y5.a_2<d_2> appManagerProvider) {
        // The constructor receives the repository and data source. Fields injected below are not
        // yet set while it runs, so it must not read them.
        ChangePwdPresenter instance = new ChangePwdPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Injection runs in this fixed order. An exception from any provider aborts it and the
        // instance is lost.
        ChangePwdMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChangePwdMembersInjector.injectApplication(instance, applicationProvider.get());
        ChangePwdMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChangePwdMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
