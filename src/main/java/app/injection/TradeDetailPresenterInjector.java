/*
 * Sets appManager, application, mErrorHandler and imageLoader on a TradeDetailPresenter built
 * elsewhere. Each injector instance keeps one Provider per field. injectMembers takes one value
 * from each and hands it to the matching public static setter. Callers can use those setters
 * directly, without constructing an injector.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TradeDetailPresenter;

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
public final class TradeDetailPresenterInjector implements MembersInjector<TradeDetailPresenter> {

    /**
     * appManagerProvider yields the ImageLoader and dataManagerProvider the AppManager.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * Providers are stored without null checks. A null one throws a NullPointerException only once
     * injectMembers calls its get().
     */
    public TradeDetailPresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<TradeDetailPresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new TradeDetailPresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * Values are fetched in the order app manager, application, error handler, image loader. A
     * repeated call overwrites all four fields.
     */
    @Override
    public void injectMembers(TradeDetailPresenter instance) {
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    /**
     * Writes the AppManager value into appManager unchecked, so null is stored as is.
     */
    public static void injectAppManager(TradeDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(TradeDetailPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The handler lands in mErrorHandler unchecked, so passing null removes the previous handler.
     */
    public static void injectErrorHandler(TradeDetailPresenter instance, RxErrorHandler
            errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * ImageLoader goes into imageLoader. Access from app.injection requires these presenter fields to
     * remain public.
     */
    public static void injectImageLoader(TradeDetailPresenter instance, ImageLoader
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
