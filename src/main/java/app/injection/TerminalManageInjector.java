/*
 * Fills four framework fields of an existing TerminalManagePresenter from providers held since
 * construction. injectMembers asks each provider for a value and hands it to a static setter that
 * performs a single assignment. The setters target mErrorHandler, application, imageLoader and
 * appManager, so a presenter whose field names differ from these cannot use this injector
 * unchanged.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalManagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TerminalManageInjector implements MembersInjector<TerminalManagePresenter> {


    /**
     * Held unresolved, and each one is asked again on every injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No validation of the arguments. A null provider throws only when injectMembers runs.
     */
    public TerminalManageInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<TerminalManagePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TerminalManageInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TerminalManagePresenter instance) {
        // Fixed order. A provider that throws leaves the earlier fields assigned and the later
        // ones as they were.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(TerminalManagePresenter terminalManagePresenter, RxErrorHandler errorHandler) {
        // A direct assignment with no null handling for either argument.
        terminalManagePresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TerminalManagePresenter terminalManagePresenter, Application application) {
        terminalManagePresenter.application = application;
    }

    public static void injectImageLoader(TerminalManagePresenter terminalManagePresenter, ImageLoader imageLoader) {
        terminalManagePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(TerminalManagePresenter terminalManagePresenter, AppManager appManager) {
        terminalManagePresenter.appManager = appManager;
    }
}
