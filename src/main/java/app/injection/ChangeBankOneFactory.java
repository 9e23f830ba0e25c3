/*
 * Builds a new ChangeBankOnePresenter on every get() call. The model and repository values go into
 * the presenter's constructor. The error handler, Application, ImageLoader and AppManager are then
 * written into its fields through ChangeBankOneInjector's static setters. The work sits in the
 * static createPresenter, so the same steps run whether the providers come from this factory's
 * fields or are passed in directly.
 */
package app.injection;

import app.contract.BaseModel22;
import app.contract.ListBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBankOneFactory implements Factory<ChangeBankOnePresenter> {
    /**
     * Supplies the BaseModel22 that becomes the presenter's first constructor argument.
     */
    private final Provider<BaseModel22> modelProvider;
    /**
     * Supplies the ListBaseView that becomes the presenter's second constructor argument.
     */
    private final Provider<ListBaseView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given, without null checks. A null one surfaces as a
     * NullPointerException only when get() runs.
     */
    public ChangeBankOneFactory(Provider<BaseModel22> modelProvider, Provider<ListBaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor; argument order must match the fields, since several
     * share the Provider wrapper type.
     */
    public static ChangeBankOneFactory create(Provider<BaseModel22> modelProvider, Provider<ListBaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ChangeBankOneFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ChangeBankOnePresenter createPresenter(Provider<BaseModel22> modelProvider, Provider<ListBaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The constructor must run first because the setters need an instance. Any code in the
        // presenter's constructor therefore runs before mErrorHandler, application, imageLoader
        // and appManager are assigned.
        ChangeBankOnePresenter registerPresenter = new ChangeBankOnePresenter(modelProvider.get(), repositoryProvider.get());
        // Each provider is asked once per presenter. If one throws, the half-filled presenter is
        // never returned.
        ChangeBankOneInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        ChangeBankOneInjector.injectApplication(registerPresenter, applicationProvider.get());
        ChangeBankOneInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        ChangeBankOneInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public ChangeBankOnePresenter get() {
        // Nothing is cached: two get() calls build two separate presenters, each from a full new
        // round of provider calls.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
