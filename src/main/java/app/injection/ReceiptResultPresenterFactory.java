package app.injection;

import app.contract.ProfileBaseModel;
import app.contract.ProfileBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a ReceiptResultPresenter from six providers; every get() returns a new presenter, since
 * nothing here caches one.
 */
public final class ReceiptResultPresenterFactory implements b_2<ReceiptResultPresenter> {
    private final a_2<ProfileBaseModel> modelProvider;

    private final a_2<ProfileBaseView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Stores the providers without calling them, so a null or failing provider surfaces only when
     * get() runs.
     */
    public ReceiptResultPresenterFactory(
            a_2<ProfileBaseModel> modelProvider,
            a_2<ProfileBaseView> serviceProvider,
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
    public ReceiptResultPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep the two matched when a dependency is added.
     */
    public static ReceiptResultPresenterFactory create(
            a_2<ProfileBaseModel> modelProvider,
            a_2<ProfileBaseView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new ReceiptResultPresenterFactory(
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
    public static ReceiptResultPresenter provideInstance(
            a_2<ProfileBaseModel> modelProvider,
            a_2<ProfileBaseView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // ProfileBaseModel and ProfileBaseView go through the constructor; the four fields below
        // are not yet set by this method at that time.
        ReceiptResultPresenter instanceNew =
                new ReceiptResultPresenter(modelProvider.get(), serviceProvider.get());
        // Each setter assigns a single field, so their order only affects when each provider is
        // queried.
        ReceiptResultPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        ReceiptResultPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        ReceiptResultPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        ReceiptResultPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
