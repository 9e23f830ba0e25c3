/*
 * Creates a new RoleEditPresenter for every get() call. The UploadModel and EmptyStateView are
 * resolved and passed to the constructor. RoleEditInjector's static setters then write
 * mErrorHandler, application, imageLoader and appManager on the new instance. The static
 * createPresenter holds the whole build, and get() only forwards the stored providers to it.
 */
package app.injection;

import app.contract.EmptyStateView;
import app.contract.UploadModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleEditFactory implements Factory<RoleEditPresenter> {
    /**
     * Supplies the UploadModel used as the first constructor argument.
     */
    private final Provider<UploadModel> modelProvider;
    /**
     * Supplies the EmptyStateView used as the second constructor argument.
     */
    private final Provider<EmptyStateView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks on the providers. A null one fails when get() dereferences it.
     */
    public RoleEditFactory(Provider<UploadModel> modelProvider, Provider<EmptyStateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static RoleEditFactory create(Provider<UploadModel> modelProvider, Provider<EmptyStateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RoleEditFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static RoleEditPresenter createPresenter(Provider<UploadModel> modelProvider, Provider<EmptyStateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Construction precedes the field writes, so the presenter's constructor sees none of the
        // four injected fields assigned yet.
        RoleEditPresenter registerPresenter = new RoleEditPresenter(modelProvider.get(), repositoryProvider.get());
        // One provider call per field. An exception here discards the partly filled presenter.
        RoleEditInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        RoleEditInjector.injectApplication(registerPresenter, applicationProvider.get());
        RoleEditInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        RoleEditInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public RoleEditPresenter get() {
        // Every call builds and returns a distinct presenter.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
