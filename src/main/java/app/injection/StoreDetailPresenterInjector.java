/*
 * Assigns appManager, application, mErrorHandler and imageLoader on an existing
 * StoreDetailPresenter. A constructed injector holds one Provider per field, and injectMembers
 * reads each one once. The public static setters let StoreDetailPresenterFactory fill the same
 * fields right after it constructs a presenter, with no injector instance. Both paths therefore
 * write exactly these four fields.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.StoreDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * 静态注入Presenter的成员变量
 */
public final class StoreDetailPresenterInjector implements MembersInjector<StoreDetailPresenter> {

    /**
     * appManagerProvider holds the ImageLoader provider and dataManagerProvider the AppManager
     * provider.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * Providers are not checked. A null one raises a NullPointerException only inside
     * injectMembers.
     */
    public StoreDetailPresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<StoreDetailPresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new StoreDetailPresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * Here the provider calls run in the order app manager, application, error handler, image
     * loader. The factory, by contrast, sets the error handler first. Repeated calls overwrite all
     * four fields.
     */
    @Override
    public void injectMembers(StoreDetailPresenter instance) {
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    /**
     * The AppManager value is assigned to appManager as given. A null argument overwrites whatever was
     * there.
     */
    public static void injectAppManager(StoreDetailPresenter instanceStoreDetail, AppManager
            appManager) {
        instanceStoreDetail.appManager = appManager;
    }

    public static void injectApplication(StoreDetailPresenter instanceStoreDetail, Application application) {
        instanceStoreDetail.application = application;
    }

    /**
     * Stores the handler in mErrorHandler as given. StoreDetailPresenterFactory calls this before
     * the other three setters.
     */
    public static void injectErrorHandler(StoreDetailPresenter instanceStoreDetail, RxErrorHandler
            errorHandler) {
        instanceStoreDetail.mErrorHandler = errorHandler;
    }

    /**
     * Puts ImageLoader into imageLoader. These fields are written from another package, so they must
     * remain public.
     */
    public static void injectImageLoader(StoreDetailPresenter instanceStoreDetail, ImageLoader
            imageLoader) {
        instanceStoreDetail.imageLoader = imageLoader;
    }
}
