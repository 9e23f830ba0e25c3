package app.injection;

import app.contract.BankCardOcrView;
import app.contract.IdentifyModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IdentifyInjector;
import com.belrorio.dzb.mvp.presenter.IdentifyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds an IdentifyPresenter from six stored providers; every get() creates a separate presenter.
 */
public final class IdentifyFactory implements b_2<IdentifyPresenter> {
    private final a_2<IdentifyModel2> modelProvider;
    private final a_2<BankCardOcrView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public IdentifyFactory(a_2<IdentifyModel2> modelProvider, a_2<BankCardOcrView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor, with the providers in field order.
     */
    public static IdentifyFactory create(a_2<IdentifyModel2> modelProvider, a_2<BankCardOcrView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new IdentifyFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Injection goes through IdentifyInjector from the presenter package; each provider is called
     * exactly once per presenter.
     */
    public static IdentifyPresenter createPresenter(a_2<IdentifyModel2> modelProvider, a_2<BankCardOcrView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // The constructor sees only model and view; errorHandler, application, imageLoader and
        // appManager are assigned after it returns.
        IdentifyPresenter registerPresenter = new IdentifyPresenter(modelProvider.get(), repositoryProvider.get());
        IdentifyInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        IdentifyInjector.injectApplication(registerPresenter, applicationProvider.get());
        IdentifyInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        IdentifyInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public IdentifyPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
