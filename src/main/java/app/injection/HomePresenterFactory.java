package app.injection;

import app.contract.HomeModel2;
import app.contract.HomeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourceInjector;
import com.belrorio.dzb.mvp.presenter.HomePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * 首页
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
    /**
     * Holds six providers. Each get call builds a new HomePresenter from them.
     */
    private final a_2<HomeModel2> modelProvider;

    private final a_2<HomeView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Stores the providers only. None is queried at construction.
     */
    public HomePresenterFactory(a_2<HomeModel2> modelProvider, a_2<HomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public HomePresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static HomePresenterFactory create(a_2<HomeModel2> modelProvider, a_2<HomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider is asked once per call. The field setters come from
     * CloudPosSoundSourceInjector, and all four run only after the constructor returns.
     */
    public static HomePresenter provideInstance(a_2<HomeModel2> modelProvider, a_2<HomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {

        // Only model and view are passed in here. The injected fields are unset while the
        // HomePresenter constructor runs.
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        CloudPosSoundSourceInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CloudPosSoundSourceInjector.injectApplication(instance, applicationProvider.get());
        // injectConfig and injectService receive the image loader and app manager values
        // respectively.
        CloudPosSoundSourceInjector.injectConfig(instance, imageLoaderProvider.get());
        CloudPosSoundSourceInjector.injectService(instance, appManagerProvider.get());
        return instance;
    }

}
