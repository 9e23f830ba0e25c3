/*
 * Builds a new InputCodePresenter on every get(). The BankModel and InputCodeView are resolved and
 * given to the constructor. The error handler, Application, ImageLoader and AppManager are then
 * passed to InputCodePresenterMembersInjector's static inject methods. Keeping the steps in the
 * static createPresenter lets them run with any set of providers, not only the ones this factory
 * stores.
 */
package app.injection;

import app.contract.BankModel;
import app.contract.InputCodeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InputCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputCodeFactory implements Factory<InputCodePresenter> {
    /**
     * Supplies the BankModel passed first to the presenter's constructor.
     */
    private final Provider<BankModel> modelProvider;
    /**
     * Supplies the InputCodeView passed second to the presenter's constructor.
     */
    private final Provider<InputCodeView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked. A null one throws a NullPointerException only when get()
     * uses it.
     */
    public InputCodeFactory(Provider<BankModel> modelProvider, Provider<InputCodeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static InputCodeFactory create(Provider<BankModel> modelProvider, Provider<InputCodeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InputCodeFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static InputCodePresenter createPresenter(Provider<BankModel> modelProvider, Provider<InputCodeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Constructing first is required, because the inject methods act on an existing instance.
        // The constructor body therefore runs before the four values are supplied.
        InputCodePresenter registerPresenter = new InputCodePresenter(modelProvider.get(), repositoryProvider.get());
        // Each provider's get() is called once here. A failure in any of them ends createPresenter
        // without returning a presenter.
        InputCodePresenterMembersInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        InputCodePresenterMembersInjector.injectApplication(registerPresenter, applicationProvider.get());
        InputCodePresenterMembersInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        InputCodePresenterMembersInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public InputCodePresenter get() {
        // Each call builds a new presenter; nothing is reused between calls.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
