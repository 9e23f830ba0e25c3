/*
 * Fills appManager, application, mErrorHandler and imageLoader on a TerminalEditPresenter that
 * already exists. The injector keeps one Provider per field. injectMembers asks each provider once
 * and passes the value to the matching public static setter. Code that builds the presenter itself
 * can call these setters directly, without creating an injector.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class TerminalEditPresenterInjector implements MembersInjector<TerminalEditPresenter> {

    /**
     * appManagerProvider supplies the ImageLoader and dataManagerProvider the AppManager.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * Providers are kept unchecked. A null one throws a NullPointerException only when
     * injectMembers calls its get().
     */
    public TerminalEditPresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<TerminalEditPresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new TerminalEditPresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * Provider calls run in the order app manager, application, error handler, image loader.
     * Calling injectMembers twice replaces every field with fresh provider values.
     */
    @Override
    public void injectMembers(TerminalEditPresenter instance) {
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    /**
     * The AppManager argument lands in appManager. It is assigned as given, so a null replaces any
     * earlier value.
     */
    public static void injectAppManager(TerminalEditPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(TerminalEditPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The handler is assigned to mErrorHandler as given, so a null argument clears any earlier
     * handler.
     */
    public static void injectErrorHandler(TerminalEditPresenter instance, RxErrorHandler
            errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Puts ImageLoader into imageLoader. Because the presenter is in another package, these fields have to
     * stay public.
     */
    public static void injectImageLoader(TerminalEditPresenter instance, ImageLoader
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
