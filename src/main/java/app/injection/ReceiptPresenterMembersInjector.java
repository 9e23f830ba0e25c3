/*
 * Sets the dependency fields of a ReceiptPresenter that was created elsewhere. injectMembers draws
 * one value from each of the four stored providers and passes it to a static method that makes a
 * single assignment. Those static methods are public, so other code can inject values without an
 * injector object.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReceiptPresenterMembersInjector implements MembersInjector<ReceiptPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No validation; a null provider fails only when injectMembers calls get on it.
     */
    public ReceiptPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ReceiptPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ReceiptPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ReceiptPresenter instance) {
        // Fields are set in this fixed order; calling injectMembers again overwrites all four with
        // fresh provider values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ReceiptPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ReceiptPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ReceiptPresenter instance, ImageLoader imageLoader) {
        // The ImageLoader goes into the field named IImageLoader2.
        instance.IImageLoader2 = imageLoader;
    }

    public static void injectAppManager(ReceiptPresenter instance, AppManager appManager) {
        // The AppManager goes into a field named AppManager, the same as its type name.
        instance.AppManager = appManager;
    }
}
