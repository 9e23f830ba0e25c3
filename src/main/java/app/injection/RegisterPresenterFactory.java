package app.injection;

import app.contract.ChangePwdView;
import app.contract.RegisterModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RegisterPresenter;
import com.belrorio.dzb.mvp.presenter.RegisterPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a RegisterPresenter from six providers; every get() returns a new presenter, since
 * nothing here caches one.
 */
public final class RegisterPresenterFactory implements b_2<RegisterPresenter> {
    private final a_2<RegisterModel2> modelProvider;

    private final a_2<ChangePwdView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Stores the providers without querying them, so a null or failing provider surfaces only when
     * get() runs.
     */
    public RegisterPresenterFactory(
            a_2<RegisterModel2> modelProvider,
            a_2<ChangePwdView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.serviceProvider = serviceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep both in step when adding a dependency.
     */
    public static RegisterPresenterFactory create(
            a_2<RegisterModel2> modelProvider,
            a_2<ChangePwdView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new RegisterPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Queries each provider once per presenter, model first and appManager last; if a get()
     * throws, later providers are skipped.
     */
    public static RegisterPresenter provideInstance(
            a_2<RegisterModel2> modelProvider,
            a_2<ChangePwdView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // Model and view reach the constructor, so the four fields set below are not yet assigned
        // by this method while it runs.
        RegisterPresenter instanceNew =
                new RegisterPresenter(modelProvider.get(), serviceProvider.get());
        // These setters run only after the constructor returns.
        RegisterPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        RegisterPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        RegisterPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        RegisterPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
