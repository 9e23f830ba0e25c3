/*
 * Builds HomePresenter objects. The HomeModel2 and HomeView providers feed the constructor. The
 * error handler, application, image loader and app manager providers each feed a static setter on
 * CloudPosSoundSourceInjector, which is called with the new presenter. get passes the stored
 * providers to the static provideInstance, and each call returns a distinct presenter, so reuse of
 * a presenter must be arranged by the caller.
 */
package app.injection;

import app.contract.HomeModel2;
import app.contract.HomeView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourceInjector;
import com.belrorio.dzb.mvp.presenter.HomePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 首页
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
    /**
     * The six providers are stored as given and read only when a presenter is built, so creating
     * the factory performs no lookups.
     */
    private final Provider<HomeModel2> modelProvider;

    private final Provider<HomeView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HomePresenterFactory(Provider<HomeModel2> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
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

    /**
     * Returns a new factory on every call, wrapping the same six providers.
     */
    public static HomePresenterFactory create(Provider<HomeModel2> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static HomePresenter provideInstance(Provider<HomeModel2> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        // Model and view are fetched first and are the only constructor arguments, so the values
        // passed to the setters below are not yet available while the presenter is being
        // constructed.
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        // Each setter is taken from CloudPosSoundSourceInjector and receives this HomePresenter
        // together with one provider's current value, starting with the error handler and then the
        // application.
        CloudPosSoundSourceInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CloudPosSoundSourceInjector.injectApplication(instance, applicationProvider.get());
        // injectImageLoader and injectAppManager receive the image loader and app manager values
        // respectively.
        CloudPosSoundSourceInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CloudPosSoundSourceInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

}
