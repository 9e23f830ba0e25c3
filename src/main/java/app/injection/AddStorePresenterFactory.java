/*
 * Builds AddStorePresenter objects on demand for Dagger. The constructor and create keep six
 * providers, and get forwards them to the static provideInstance. That method calls the
 * presenter's two-argument constructor with the CardOcrModel and CardOcrView values. It then
 * passes the error handler, Application, ImageLoader and AppManager to AddStoreInjector's static
 * methods one at a time. Every get call constructs a new presenter; whether the dependencies
 * themselves are shared depends on what each Provider returns.
 */
package app.injection;

import app.contract.CardOcrModel;
import app.contract.CardOcrView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddStorePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddStorePresenterFactory implements Factory<AddStorePresenter> {
    /**
     * Supplies the first constructor argument; its get is called once per presenter built.
     */
    private final Provider<CardOcrModel> modelProvider;

    /**
     * Despite its name, this provides the CardOcrView passed as the second constructor argument.
     */
    private final Provider<CardOcrView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AddStorePresenterFactory(
            Provider<CardOcrModel> modelProvider,
            Provider<CardOcrView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.serviceProvider = serviceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AddStorePresenter get() {
        // Nothing is cached here, so two calls to get return two distinct presenters.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Works the same as the constructor, as a static entry point taking the same six providers in
     * the same order.
     */
    public static AddStorePresenterFactory create(
            Provider<CardOcrModel> modelProvider,
            Provider<CardOcrView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddStorePresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static AddStorePresenter provideInstance(
            Provider<CardOcrModel> modelProvider,
            Provider<CardOcrView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Java evaluates arguments left to right, so the model provider is asked before the view
        // provider; an exception from either means nothing is injected or returned.
        AddStorePresenter instanceNew =
                new AddStorePresenter(modelProvider.get(), serviceProvider.get());
        // The four remaining dependencies are set only after construction, so the presenter's
        // constructor cannot rely on them.
        AddStoreInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        AddStoreInjector.injectApplication(instanceNew, applicationProvider.get());
        AddStoreInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        AddStoreInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
