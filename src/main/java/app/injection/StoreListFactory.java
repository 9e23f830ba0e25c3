/*
 * Builds a new StoreListPresenter on every get(). The SubmitModel and StoreListView go to its
 * constructor. The error handler, Application, ImageLoader and AppManager are then passed to
 * StoreListPresenterMembersInjector's static inject methods. Because createPresenter is static and
 * takes the providers as parameters, get() is only a thin call that forwards the stored fields.
 */
package app.injection;

import app.contract.StoreListView;
import app.contract.SubmitModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListFactory implements Factory<StoreListPresenter> {
    /**
     * Supplies the SubmitModel passed first to the presenter's constructor.
     */
    private final Provider<SubmitModel> modelProvider;
    /**
     * Supplies the StoreListView passed second to the presenter's constructor.
     */
    private final Provider<StoreListView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are accepted without null checks. Problems show up only when get() runs.
     */
    public StoreListFactory(Provider<SubmitModel> modelProvider, Provider<StoreListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static StoreListFactory create(Provider<SubmitModel> modelProvider, Provider<StoreListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StoreListFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static StoreListPresenter createPresenter(Provider<SubmitModel> modelProvider, Provider<StoreListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The instance has to exist before the inject methods can act on it, so constructor code
        // runs before the four values arrive.
        StoreListPresenter registerPresenter = new StoreListPresenter(modelProvider.get(), repositoryProvider.get());
        // Each provider is queried once, in this order. Any exception aborts the build before the
        // presenter is returned.
        StoreListPresenterMembersInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        StoreListPresenterMembersInjector.injectApplication(registerPresenter, applicationProvider.get());
        StoreListPresenterMembersInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        StoreListPresenterMembersInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public StoreListPresenter get() {
        // No caching: every call yields a newly constructed presenter.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
