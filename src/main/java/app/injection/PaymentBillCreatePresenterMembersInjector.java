/*
 * Fills the AppManager, Application, RxErrorHandler and ImageLoader fields of a
 * PaymentBillCreatePresenter that already exists. The constructor captures four providers.
 * injectMembers reads a value from each and hands it to the matching static setter, and each
 * setter assigns one public field. The static setters can also be called on their own when the
 * values are already at hand.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillCreatePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentBillCreatePresenterMembersInjector implements MembersInjector<PaymentBillCreatePresenter> {
    /**
     * serviceProvider supplies the AppManager and configProvider the ImageLoader; follow the
     * generic types, not the names.
     */
    private final Provider<AppManager> serviceProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> configProvider;

    public PaymentBillCreatePresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each call allocates a new injector; no instance is reused.
     */
    public static MembersInjector<PaymentBillCreatePresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        return new PaymentBillCreatePresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
    }

    /**
     * The fields are written in the order app manager, application, error handler, image loader. A
     * second call reads every provider again and replaces the earlier values.
     */
    @Override
    public void injectMembers(PaymentBillCreatePresenter instance) {
        injectAppManager(instance, serviceProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, configProvider.get());
    }

    /**
     * No null check is made, so a null service is stored as null. The field must be public because
     * this class is in another package from the presenter.
     */
    public static void injectAppManager(PaymentBillCreatePresenter instance, AppManager service) {
        instance.appManager = service;
    }

    public static void injectApplication(PaymentBillCreatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PaymentBillCreatePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(PaymentBillCreatePresenter instance, ImageLoader config) {
        instance.imageLoader = config;
    }
}
