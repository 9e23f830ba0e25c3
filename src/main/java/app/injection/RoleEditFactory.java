package app.injection;

import app.contract.EmptyStateView;
import app.contract.UploadModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RoleEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a RoleEditPresenter from six providers held for the factory's lifetime; nothing is
 * cached, so every get() yields a new presenter.
 */
public final class RoleEditFactory implements b_2<RoleEditPresenter> {
    private final a_2<UploadModel> modelProvider;
    private final a_2<EmptyStateView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public RoleEditFactory(a_2<UploadModel> modelProvider, a_2<EmptyStateView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor with the six providers in the same order.
     */
    public static RoleEditFactory create(a_2<UploadModel> modelProvider, a_2<EmptyStateView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new RoleEditFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider's get() is called once per presenter, in parameter order: model and view
     * first, then the four injected members.
     */
    public static RoleEditPresenter createPresenter(a_2<UploadModel> modelProvider, a_2<EmptyStateView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // The constructor runs before any member below is set, so it must not read errorHandler,
        // application, imageLoader or appManager.
        RoleEditPresenter registerPresenter = new RoleEditPresenter(modelProvider.get(), repositoryProvider.get());
        RoleEditInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        RoleEditInjector.injectApplication(registerPresenter, applicationProvider.get());
        RoleEditInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        RoleEditInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public RoleEditPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
