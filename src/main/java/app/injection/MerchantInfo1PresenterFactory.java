package app.injection;

import app.contract.MerchantInfoModel2;
import app.contract.MerchantInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfo1Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a MerchantInfo1Presenter from six providers; every get() returns a new presenter, since
 * nothing here caches one.
 */
public final class MerchantInfo1PresenterFactory implements b_2<MerchantInfo1Presenter> {
    private final a_2<MerchantInfoModel2> modelProvider;

    private final a_2<MerchantInfoView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Stores the providers without querying them, so a null or failing provider surfaces only when
     * get() runs.
     */
    public MerchantInfo1PresenterFactory(
            a_2<MerchantInfoModel2> modelProvider,
            a_2<MerchantInfoView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.serviceProvider = serviceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MerchantInfo1Presenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep both in step when adding a dependency.
     */
    public static MerchantInfo1PresenterFactory create(
            a_2<MerchantInfoModel2> modelProvider,
            a_2<MerchantInfoView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new MerchantInfo1PresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Queries each provider once per presenter, model first and appManager last; if a get()
     * throws, later providers are skipped.
     */
    public static MerchantInfo1Presenter provideInstance(
            a_2<MerchantInfoModel2> modelProvider,
            a_2<MerchantInfoView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // MerchantInfoModel2 and MerchantInfoView reach the constructor, so the fields below are
        // not yet set by this method while it runs.
        MerchantInfo1Presenter instanceNew =
                new MerchantInfo1Presenter(modelProvider.get(), serviceProvider.get());
        // These setters run only after the constructor returns.
        MerchantInfo1Injector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        MerchantInfo1Injector.injectApplication(instanceNew, applicationProvider.get());
        MerchantInfo1Injector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        MerchantInfo1Injector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
