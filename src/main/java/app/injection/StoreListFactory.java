package app.injection;

import app.contract.StoreListView;
import app.contract.SubmitModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Supplies a new StoreListPresenter per get(); the six providers are held, and their values are
 * fetched again on each call.
 */
public final class StoreListFactory implements b_2<StoreListPresenter> {
    private final a_2<SubmitModel> modelProvider;
    private final a_2<StoreListView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public StoreListFactory(a_2<SubmitModel> modelProvider, a_2<StoreListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor; argument order must match, as the wrapper types alone do not
     * prevent swapping.
     */
    public static StoreListFactory create(a_2<SubmitModel> modelProvider, a_2<StoreListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new StoreListFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Members are written through StoreListPresenterMembersInjector rather than a class named
     * after the factory; order is errorHandler, application, imageLoader, appManager.
     */
    public static StoreListPresenter createPresenter(a_2<SubmitModel> modelProvider, a_2<StoreListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // The constructor receives only model and view; the four members are written after it
        // returns.
        StoreListPresenter registerPresenter = new StoreListPresenter(modelProvider.get(), repositoryProvider.get());
        StoreListPresenterMembersInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        StoreListPresenterMembersInjector.injectApplication(registerPresenter, applicationProvider.get());
        StoreListPresenterMembersInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        StoreListPresenterMembersInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public StoreListPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
