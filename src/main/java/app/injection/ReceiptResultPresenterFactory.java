/*
 * Creates ReceiptResultPresenter objects. get passes the six providers kept from the constructor
 * or create to the static provideInstance. That method constructs the presenter from a
 * ProfileBaseModel and a ProfileBaseView. It then calls the static methods of
 * ReceiptResultPresenterMembersInjector in this package, which assign mErrorHandler, application,
 * IImageLoader2 and AppManager. No presenter is cached, so each get returns a new one.
 */
package app.injection;

import app.contract.ProfileBaseModel;
import app.contract.ProfileBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptResultPresenterFactory implements Factory<ReceiptResultPresenter> {
    /**
     * Source of the ProfileBaseModel constructor argument.
     */
    private final Provider<ProfileBaseModel> modelProvider;

    /**
     * Source of the ProfileBaseView constructor argument.
     */
    private final Provider<ProfileBaseView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ReceiptResultPresenterFactory(
            Provider<ProfileBaseModel> modelProvider,
            Provider<ProfileBaseView> serviceProvider,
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
    public ReceiptResultPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ReceiptResultPresenterFactory create(
            Provider<ProfileBaseModel> modelProvider,
            Provider<ProfileBaseView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Stores the providers only; calling create fetches no dependency.
        return new ReceiptResultPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static ReceiptResultPresenter provideInstance(
            Provider<ProfileBaseModel> modelProvider,
            Provider<ProfileBaseView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model provider is asked first, then the view provider; if either throws, no
        // presenter is built.
        ReceiptResultPresenter instanceNew =
                new ReceiptResultPresenter(modelProvider.get(), serviceProvider.get());
        // These field writes follow construction, so the constructor cannot use these four
        // dependencies; if a later provider fails, the partly filled presenter is discarded.
        ReceiptResultPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        ReceiptResultPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        ReceiptResultPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        ReceiptResultPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
