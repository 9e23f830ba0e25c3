package app.injection;

import app.contract.CardOcrModel;
import app.contract.CardOcrView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AddStorePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds an AddStorePresenter from six providers; each get() returns a new presenter, as nothing
 * here caches one.
 */
public final class AddStorePresenterFactory implements b_2<AddStorePresenter> {
    private final a_2<CardOcrModel> modelProvider;

    private final a_2<CardOcrView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Stores the providers without calling them, so a null or failing provider surfaces only when
     * get() runs.
     */
    public AddStorePresenterFactory(
            a_2<CardOcrModel> modelProvider,
            a_2<CardOcrView> serviceProvider,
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
    public AddStorePresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep both in step when adding a dependency.
     */
    public static AddStorePresenterFactory create(
            a_2<CardOcrModel> modelProvider,
            a_2<CardOcrView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new AddStorePresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Queries each provider once per presenter, model first and appManager last; a throwing get()
     * skips the rest.
     */
    public static AddStorePresenter provideInstance(
            a_2<CardOcrModel> modelProvider,
            a_2<CardOcrView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // CardOcrModel and CardOcrView reach the constructor, so the fields below are not yet set
        // by this method while it runs.
        AddStorePresenter instanceNew =
                new AddStorePresenter(modelProvider.get(), serviceProvider.get());
        // These setters run only after construction.
        AddStoreInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        AddStoreInjector.injectApplication(instanceNew, applicationProvider.get());
        AddStoreInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        AddStoreInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
