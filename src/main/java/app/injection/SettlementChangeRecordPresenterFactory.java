package app.injection;

import app.contract.SettlementChangeView;
import app.contract.SettlementRecordModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementChangeRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a SettlementChangeRecordPresenter from six providers; every get() returns a new
 * presenter, since no instance is kept here.
 */
public final class SettlementChangeRecordPresenterFactory implements b_2<SettlementChangeRecordPresenter> {
    private final a_2<SettlementRecordModel2> modelProvider;

    private final a_2<SettlementChangeView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Holds the providers without querying them, so a null or failing provider is only seen when
     * get() runs.
     */
    public SettlementChangeRecordPresenterFactory(
            a_2<SettlementRecordModel2> modelProvider,
            a_2<SettlementChangeView> serviceProvider,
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
    public SettlementChangeRecordPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; update both together when a dependency is added.
     */
    public static SettlementChangeRecordPresenterFactory create(
            a_2<SettlementRecordModel2> modelProvider,
            a_2<SettlementChangeView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new SettlementChangeRecordPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each provider is queried once per presenter, model first and appManager last; a throwing
     * get() prevents the later ones from running.
     */
    public static SettlementChangeRecordPresenter provideInstance(
            a_2<SettlementRecordModel2> modelProvider,
            a_2<SettlementChangeView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // SettlementRecordModel2 and SettlementChangeView are passed to the constructor, so the
        // four fields below are not yet assigned by this method while it runs.
        SettlementChangeRecordPresenter instanceNew =
                new SettlementChangeRecordPresenter(modelProvider.get(), serviceProvider.get());
        // Field assignment begins only after the constructor has returned.
        SettlementChangeRecordInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        SettlementChangeRecordInjector.injectApplication(instanceNew, applicationProvider.get());
        SettlementChangeRecordInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        SettlementChangeRecordInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
