package app.injection;

import app.contract.MachineBindModel;
import app.contract.ResultView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;

/**
 * Creates a new TerminalScanPresenter for each get(). Any instance sharing depends on the
 * providers, not on this class.
 */
public final class TerminalScanPresenterFactory implements x5.b_2<TerminalScanPresenter> {
    private final y5.a_2<MachineBindModel> repositoryProvider;
    private final y5.a_2<ResultView> dataSourceProvider;
    private final y5.a_2<RxErrorHandler> errorHandlerProvider;
    private final y5.a_2<Application> applicationProvider;
    private final y5.a_2<c_2> imageLoaderProvider;
    private final y5.a_2<d_2> appManagerProvider;

    public TerminalScanPresenterFactory(y5.a_2<MachineBindModel> repositoryProvider,
                                        y5.a_2<ResultView> dataSourceProvider,
                                        y5.a_2<RxErrorHandler> errorHandlerProvider,
                                        y5.a_2<Application> applicationProvider,
                                        y5.a_2<c_2> imageLoaderProvider,
                                        y5.a_2<d_2> appManagerProvider) {
        // The constructor only stores the providers, so no dependency is resolved at factory
        // creation.
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TerminalScanPresenter get() {
        // Each call resolves all six providers afresh through the static method.
        return provideInstance(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TerminalScanPresenterFactory newInstance(y5.a_2<MachineBindModel> repositoryProvider,
                                                           y5.a_2<ResultView> dataSourceProvider,
                                                           y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                           y5.a_2<Application> applicationProvider,
                                                           y5.a_2<c_2> imageLoaderProvider,
                                                           y5.a_2<d_2> appManagerProvider) {
        // Equivalent to the constructor, with the argument order unchanged.
        return new TerminalScanPresenterFactory(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TerminalScanPresenter provideInstance(y5.a_2<MachineBindModel> repositoryProvider,
                                                        y5.a_2<ResultView> dataSourceProvider,
                                                        y5.a_2<RxErrorHandler> errorHandlerProvider,
                                                        y5.a_2<Application> applicationProvider,
                                                        y5.a_2<c_2> imageLoaderProvider,
                                                        y5.a_2<d_2> appManagerProvider) {
        // The constructor gets the repository and data source. The four injected fields are
        // assigned only after it returns, so it must not touch them.
        TerminalScanPresenter instance = new TerminalScanPresenter(repositoryProvider.get(), dataSourceProvider.get());
        // Providers are called one after another in this order. An exception from any of them
        // means no presenter is returned.
        TerminalScanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TerminalScanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TerminalScanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TerminalScanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
