/*
 * Sets four public fields on an already constructed ReceiptCodePresenter: AppManager, application,
 * mErrorHandler and IImageLoader2. The Providers given to the constructor or create are kept.
 * injectMembers reads each one once and passes the value to a public static setter, which code
 * that builds the presenter may also call on its own.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ReceiptCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * 静态注入Presenter的成员变量
 */
public final class ReceiptCodePresenterInjector implements MembersInjector<ReceiptCodePresenter> {

    /**
     * appManagerProvider supplies the ImageLoader that ends up in IImageLoader2, and
     * dataManagerProvider supplies the AppManager stored in AppManager.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * Providers are not checked for null when stored. A null one throws only when injectMembers
     * calls its get().
     */
    public ReceiptCodePresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ReceiptCodePresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new ReceiptCodePresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * A second call overwrites all four fields. The provider calls happen in the order app
     * manager, application, error handler, image loader.
     */
    @Override
    public void injectMembers(ReceiptCodePresenter instance) {
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    /**
     * Stores the AppManager value in the appManager field, as given, with no null check.
     */
    public static void injectAppManager(ReceiptCodePresenter instance, AppManager dataManager) {
        instance.AppManager = dataManager;
    }

    public static void injectApplication(ReceiptCodePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ReceiptCodePresenter instance, RxErrorHandler
            errorHandler) {
        // Any existing mErrorHandler value is replaced, even by null.
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Fills imageLoader from ImageLoader. The presenter is in another package, so these fields must stay
     * public.
     */
    public static void injectImageLoader(ReceiptCodePresenter instance, ImageLoader
            appManager) {
        instance.IImageLoader2 = appManager;
    }
}
