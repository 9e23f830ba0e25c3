/*
 * Creates a new DataFilterListGroupPresenter on each get(). The MerchantUpdateModel and
 * ExpandDataView are passed to its constructor. Four framework fields are then filled through
 * DataFilterListGroupInjector's static setters: the error handler, Application, ImageLoader and
 * AppManager. The static createPresenter holds the whole sequence, so callers with their own
 * providers can build a presenter without a factory instance.
 */
package app.injection;

import app.contract.ExpandDataView;
import app.contract.MerchantUpdateModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.DataFilterListGroupPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFilterListGroupFactory implements Factory<DataFilterListGroupPresenter> {
    /**
     * Supplies the MerchantUpdateModel used as the first constructor argument.
     */
    private final Provider<MerchantUpdateModel> modelProvider;
    /**
     * Supplies the ExpandDataView used as the second constructor argument.
     */
    private final Provider<ExpandDataView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The arguments are not checked here. A null provider fails with a NullPointerException only
     * when get() first dereferences it.
     */
    public DataFilterListGroupFactory(Provider<MerchantUpdateModel> modelProvider, Provider<ExpandDataView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static DataFilterListGroupFactory create(Provider<MerchantUpdateModel> modelProvider, Provider<ExpandDataView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DataFilterListGroupFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static DataFilterListGroupPresenter createPresenter(Provider<MerchantUpdateModel> modelProvider, Provider<ExpandDataView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The instance must exist before any field can be set. Anything the presenter's
        // constructor does happens while mErrorHandler, application, imageLoader and appManager
        // are still unassigned.
        DataFilterListGroupPresenter registerPresenter = new DataFilterListGroupPresenter(modelProvider.get(), repositoryProvider.get());
        // One provider call per field per presenter. An exception from any provider stops the
        // build, and nothing is returned.
        DataFilterListGroupInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        DataFilterListGroupInjector.injectApplication(registerPresenter, applicationProvider.get());
        DataFilterListGroupInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        DataFilterListGroupInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public DataFilterListGroupPresenter get() {
        // Nothing is cached: repeated get() calls return distinct presenters.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
