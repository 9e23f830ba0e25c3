package app.injection;

import app.contract.DrawConfigModel;
import app.contract.DrawConfigView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneySettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a TakeMoneySettingPresenter from six providers; each get() returns a new presenter,
 * because nothing here caches one.
 */
public final class TakeMoneySettingPresenterFactory implements b_2<TakeMoneySettingPresenter> {
    private final a_2<DrawConfigModel> modelProvider;

    private final a_2<DrawConfigView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Stores the providers without calling them, so a null or failing provider surfaces only when
     * get() runs.
     */
    public TakeMoneySettingPresenterFactory(
            a_2<DrawConfigModel> modelProvider,
            a_2<DrawConfigView> serviceProvider,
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
    public TakeMoneySettingPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep both in step when a dependency is added.
     */
    public static TakeMoneySettingPresenterFactory create(
            a_2<DrawConfigModel> modelProvider,
            a_2<DrawConfigView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new TakeMoneySettingPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Queries each provider once per presenter, model first and appManager last; if a get()
     * throws, later providers are skipped.
     */
    public static TakeMoneySettingPresenter provideInstance(
            a_2<DrawConfigModel> modelProvider,
            a_2<DrawConfigView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // DrawConfigModel and DrawConfigView reach the constructor, so the fields below are not
        // yet set by this method while it runs.
        TakeMoneySettingPresenter instanceNew =
                new TakeMoneySettingPresenter(modelProvider.get(), serviceProvider.get());
        // These setters run only after construction completes.
        TakeMoneySettingInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        TakeMoneySettingInjector.injectApplication(instanceNew, applicationProvider.get());
        TakeMoneySettingInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        TakeMoneySettingInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
