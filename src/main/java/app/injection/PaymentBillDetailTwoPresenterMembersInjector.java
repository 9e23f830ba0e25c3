/*
 * Assigns four dependency fields on a PaymentBillDetailTwoPresenter that already exists.
 * injectMembers pulls a value from each of its four providers and passes it to the matching static
 * setter. PaymentBillDetailTwoPresenterFactory calls those same static setters directly with
 * values from its own providers, so both paths write the same four fields.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentBillDetailTwoPresenterMembersInjector
        implements MembersInjector<PaymentBillDetailTwoPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public PaymentBillDetailTwoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PaymentBillDetailTwoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PaymentBillDetailTwoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PaymentBillDetailTwoPresenter instance) {
        // Order is error handler, Application, ImageLoader, AppManager; a provider that throws
        // leaves the earlier fields assigned and the rest untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct field write with no checks, so null is stored as given and any earlier value is
     * replaced.
     */
    public static void injectErrorHandler(PaymentBillDetailTwoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PaymentBillDetailTwoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PaymentBillDetailTwoPresenter instance, ImageLoader imageLoader) {
        // Also called by the factory right after construction.
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PaymentBillDetailTwoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
