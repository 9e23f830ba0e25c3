package app.injection;

import app.contract.FlagModel;
import app.contract.TerminalListView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a TerminalManagePresenter from six providers; every get() returns a new presenter, since
 * nothing here caches one.
 */
public final class TerminalManagePresenterFactory implements b_2<TerminalManagePresenter> {
    private final a_2<FlagModel> modelProvider;

    private final a_2<TerminalListView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Keeps the providers without querying them, so a null or failing provider surfaces only when
     * get() runs.
     */
    public TerminalManagePresenterFactory(
            a_2<FlagModel> modelProvider,
            a_2<TerminalListView> serviceProvider,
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
    public TerminalManagePresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep both in step when adding a dependency.
     */
    public static TerminalManagePresenterFactory create(
            a_2<FlagModel> modelProvider,
            a_2<TerminalListView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new TerminalManagePresenterFactory(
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
    public static TerminalManagePresenter provideInstance(
            a_2<FlagModel> modelProvider,
            a_2<TerminalListView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // FlagModel and TerminalListView go through the constructor, so the four fields below are
        // not yet set by this method at that point.
        TerminalManagePresenter instanceNew =
                new TerminalManagePresenter(modelProvider.get(), serviceProvider.get());
        // Field injection happens only after the constructor returns.
        TerminalManageInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        TerminalManageInjector.injectApplication(instanceNew, applicationProvider.get());
        TerminalManageInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        TerminalManageInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
