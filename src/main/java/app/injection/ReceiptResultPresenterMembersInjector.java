/*
 * Writes four dependency fields into a ReceiptResultPresenter that already exists. injectMembers
 * takes one value from each stored provider and routes it through the matching static method, each
 * a single assignment. ReceiptResultPresenterFactory calls the same static methods after
 * constructing a presenter, so both routes fill the same fields.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReceiptResultPresenterMembersInjector implements MembersInjector<ReceiptResultPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given; null is not rejected here.
     */
    public ReceiptResultPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ReceiptResultPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ReceiptResultPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ReceiptResultPresenter instance) {
        // Order is fixed; an exception from a provider stops the remaining assignments but keeps
        // those already made.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Replaces any earlier value, including with null.
     */
    public static void injectErrorHandler(ReceiptResultPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ReceiptResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ReceiptResultPresenter instance, ImageLoader imageLoader) {
        // The ImageLoader is stored in IImageLoader2.
        instance.IImageLoader2 = imageLoader;
    }

    public static void injectAppManager(ReceiptResultPresenter instance, AppManager appManager) {
        // The AppManager is stored in a field named AppManager.
        instance.AppManager = appManager;
    }
}
