/*
 * Injects four framework values into a ReceiptTimeoutPresenter that has already been constructed.
 * The constructor stores the providers, and injectMembers fetches one value from each and routes
 * it through a static setter. The setters assign the fields mErrorHandler, application,
 * IImageLoader2 and AppManager directly, and callers can also invoke them individually.
 */
package app.injection;

import javax.inject.Provider;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptTimeoutPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Implements Dagger's MembersInjector, so it only fills fields of a presenter the caller supplies
 * and does not construct one.
 */
public final class ReceiptTimeoutPresenterMembersInjector implements dagger.MembersInjector<ReceiptTimeoutPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is read here. Reads happen per injectMembers call, so injecting two presenters
     * asks each provider twice.
     */
    public ReceiptTimeoutPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<ReceiptTimeoutPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ReceiptTimeoutPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ReceiptTimeoutPresenter instance) {
        // The setters run in a fixed order. If a provider throws, the fields set before it keep
        // their new values and the later ones keep whatever they held.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ReceiptTimeoutPresenter instance, RxErrorHandler errorHandler){
        // The field is written directly, so it must be accessible from app.injection. A second
        // injection simply replaces the earlier value.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ReceiptTimeoutPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(ReceiptTimeoutPresenter instance, ImageLoader imageLoader2){
        // The value is stored unchanged in the field IImageLoader2.
        instance.IImageLoader2 = imageLoader2;
    }

    public static void injectAppManager(ReceiptTimeoutPresenter instance, AppManager appManager){
        // The target field is named AppManager, the same as its type, and receives the provider's
        // value as is.
        instance.AppManager = appManager;
    }
}
