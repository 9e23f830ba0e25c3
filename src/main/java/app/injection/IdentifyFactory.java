/*
 * Builds a new IdentifyPresenter for every get() call. An IdentifyModel2 and a BankCardOcrView are
 * resolved and passed to the constructor. The error handler, Application, ImageLoader and
 * AppManager are then handed to IdentifyInjector's static methods. The static createPresenter
 * carries the whole sequence, and get() just supplies the stored providers.
 */
package app.injection;

import app.contract.BankCardOcrView;
import app.contract.IdentifyModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.IdentifyInjector;
import com.belrorio.dzb.mvp.presenter.IdentifyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyFactory implements Factory<IdentifyPresenter> {
    /**
     * Supplies the IdentifyModel2 that is the first constructor argument.
     */
    private final Provider<IdentifyModel2> modelProvider;
    /**
     * Supplies the BankCardOcrView that is the second constructor argument.
     */
    private final Provider<BankCardOcrView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks. A missing provider is noticed only when get() calls it.
     */
    public IdentifyFactory(Provider<IdentifyModel2> modelProvider, Provider<BankCardOcrView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static IdentifyFactory create(Provider<IdentifyModel2> modelProvider, Provider<BankCardOcrView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new IdentifyFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static IdentifyPresenter createPresenter(Provider<IdentifyModel2> modelProvider, Provider<BankCardOcrView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The presenter is created before the four injections, so its constructor cannot rely on
        // the values injected afterwards.
        IdentifyPresenter registerPresenter = new IdentifyPresenter(modelProvider.get(), repositoryProvider.get());
        // Providers are resolved one per line, in this order. An exception from one of them aborts
        // the build before the presenter is returned.
        IdentifyInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        IdentifyInjector.injectApplication(registerPresenter, applicationProvider.get());
        IdentifyInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        IdentifyInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public IdentifyPresenter get() {
        // Not memoized: every call produces a separate presenter from fresh provider calls.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
