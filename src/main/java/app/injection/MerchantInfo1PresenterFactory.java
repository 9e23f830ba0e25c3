/*
 * Produces a MerchantInfo1Presenter each time get is called. Providers passed to the constructor
 * or create are kept in six final fields, and get delegates to the static provideInstance. That
 * method first constructs the presenter from a MerchantInfoModel2 and a MerchantInfoView. It then
 * passes the error handler, Application, ImageLoader and AppManager to MerchantInfo1Injector's
 * static methods in that order. The factory keeps no presenter of its own, so every result is a
 * distinct object.
 */
package app.injection;

import app.contract.MerchantInfoModel2;
import app.contract.MerchantInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfo1Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantInfo1PresenterFactory implements Factory<MerchantInfo1Presenter> {
    /**
     * Source of the MerchantInfoModel2 constructor argument; asked once per presenter.
     */
    private final Provider<MerchantInfoModel2> modelProvider;

    /**
     * Source of the MerchantInfoView constructor argument, despite the field's name.
     */
    private final Provider<MerchantInfoView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MerchantInfo1PresenterFactory(
            Provider<MerchantInfoModel2> modelProvider,
            Provider<MerchantInfoView> serviceProvider,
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
    public MerchantInfo1Presenter get() {
        // Passes the six providers in the order provideInstance declares them; each has a distinct
        // type, so the compiler rejects any mix-up.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MerchantInfo1PresenterFactory create(
            Provider<MerchantInfoModel2> modelProvider,
            Provider<MerchantInfoView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MerchantInfo1PresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static MerchantInfo1Presenter provideInstance(
            Provider<MerchantInfoModel2> modelProvider,
            Provider<MerchantInfoView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Both constructor arguments are fetched before any inject call runs.
        MerchantInfo1Presenter instanceNew =
                new MerchantInfo1Presenter(modelProvider.get(), serviceProvider.get());
        // Each call takes a fresh value from its provider; an exception from a provider here ends
        // the build before the presenter is returned.
        MerchantInfo1Injector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        MerchantInfo1Injector.injectApplication(instanceNew, applicationProvider.get());
        MerchantInfo1Injector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        MerchantInfo1Injector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
