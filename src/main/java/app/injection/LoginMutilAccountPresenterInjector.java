/*
 * Assigns appManager, application, mErrorHandler and imageLoader on a LoginMutilAccountPresenter
 * that already exists. An instance holds one Provider per field, and injectMembers reads each one
 * once before calling the matching setter. The static setters are public, so
 * LoginMutilAccountPresenterFactory calls them directly right after constructing a presenter,
 * without ever creating this class. Both paths therefore write the same four fields.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.LoginMutilAccountPresenter;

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
public final class LoginMutilAccountPresenterInjector implements MembersInjector<LoginMutilAccountPresenter> {

    /**
     * The fields hold Providers, not values: appManagerProvider supplies the ImageLoader and
     * dataManagerProvider the AppManager.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * Nothing is validated here. A null provider fails with a NullPointerException only inside
     * injectMembers.
     */
    public LoginMutilAccountPresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<LoginMutilAccountPresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new LoginMutilAccountPresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * Runs the setters in the order app manager, application, error handler, image loader. A
     * repeated call replaces every field with the providers' current values.
     */
    @Override
    public void injectMembers(LoginMutilAccountPresenter instance) {
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    /**
     * Stores the AppManager value in appManager as passed, so a null argument is stored too.
     */
    public static void injectAppManager(LoginMutilAccountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(LoginMutilAccountPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * LoginMutilAccountPresenterFactory calls this setter first after construction, before the
     * application, image loader and app manager setters. Any earlier handler is replaced.
     */
    public static void injectErrorHandler(LoginMutilAccountPresenter instance, RxErrorHandler
            errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * ImageLoader goes into imageLoader. The presenter is in another package, so these fields must stay
     * public.
     */
    public static void injectImageLoader(LoginMutilAccountPresenter instance, ImageLoader
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
