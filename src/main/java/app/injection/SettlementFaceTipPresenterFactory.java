package app.injection;

import app.contract.SettingsModel3;
import app.contract.FaceIdentifyView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementFaceTipPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Every get() constructs a new SettlementFaceTipPresenter. The factory itself holds no instance,
 * only the six providers.
 */
public final class SettlementFaceTipPresenterFactory implements x5.b_2<SettlementFaceTipPresenter> {
    private final y5.a_2<SettingsModel3> repositoryProvider;
    private final y5.a_2<FaceIdentifyView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public SettlementFaceTipPresenterFactory(y5.a_2<SettingsModel3> repositoryProvider,
                                             y5.a_2<FaceIdentifyView> dataSourceProvider,
                                             y5.a_2<RxErrorHandler> errorHandlerProvider,
                                             y5.a_2<Application> applicationProvider,
                                             y5.a_2<c_2> imageLoaderProvider,
                                             y5.a_2<d_2> appManagerProvider) {
        // Nothing is fetched here. A null provider goes unnoticed until get() dereferences it and
        // throws NullPointerException.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SettlementFaceTipPresenter get() {
        // Routes through the static method, so both paths wire presenters identically and re-query
        // every provider.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SettlementFaceTipPresenterFactory newInstance(y5.a_2<SettingsModel3> repositoryProvider,
                                                                y5.a_2<FaceIdentifyView> dataSourceProvider,
                                                                y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                                y5.a_2<Application> applicationProvider,
                                                                y5.a_2<c_2> imageLoaderProvider,
                                                                y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the argument order preserved.
        return new SettlementFaceTipPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static SettlementFaceTipPresenter provideInstance(y5.a_2<SettingsModel3> repositoryProvider,
                                                             y5.a_2<FaceIdentifyView> dataSourceProvider,
                                                             y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                             y5.a_2<Application> applicationProvider,
                                                             y5.a_2<c_2> imageLoaderProvider,
                                                             y5.a_2<d_2> appManagerProvider) {
        // Only the repository and data source reach the constructor. The four fields injected
        // below are still unset while it runs.
        SettlementFaceTipPresenter instance = new SettlementFaceTipPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Injection follows a fixed order: error handler, application, imageLoader, appManager. A
        // throwing provider stops it and drops the instance.
        SettlementFaceTipPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettlementFaceTipPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SettlementFaceTipPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SettlementFaceTipPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
