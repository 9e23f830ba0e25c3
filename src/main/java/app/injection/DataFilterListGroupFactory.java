package app.injection;

import app.contract.ExpandDataView;
import app.contract.MerchantUpdateModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListGroupPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Creates a DataFilterListGroupPresenter on every get(); no instance is kept, so two calls give
 * two separate presenters.
 */
public final class DataFilterListGroupFactory implements b_2<DataFilterListGroupPresenter> {
    private final a_2<MerchantUpdateModel> modelProvider;
    private final a_2<ExpandDataView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public DataFilterListGroupFactory(a_2<MerchantUpdateModel> modelProvider, a_2<ExpandDataView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the constructor; the six providers are taken in the same order as the fields they
     * fill.
     */
    public static DataFilterListGroupFactory create(a_2<MerchantUpdateModel> modelProvider, a_2<ExpandDataView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new DataFilterListGroupFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls each provider once, in declaration order, so a provider that builds a new value per
     * call yields one value per presenter.
     */
    public static DataFilterListGroupPresenter createPresenter(a_2<MerchantUpdateModel> modelProvider, a_2<ExpandDataView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // The presenter is built with model and view only; errorHandler, application, imageLoader
        // and appManager are assigned afterwards and are unset inside the constructor.
        DataFilterListGroupPresenter registerPresenter = new DataFilterListGroupPresenter(modelProvider.get(), repositoryProvider.get());
        DataFilterListGroupInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        DataFilterListGroupInjector.injectApplication(registerPresenter, applicationProvider.get());
        DataFilterListGroupInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        DataFilterListGroupInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public DataFilterListGroupPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
